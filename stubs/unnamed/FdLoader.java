// Stand-in for Glide (connectivity monitor supplier) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface FdLoader {
    Object get();
}

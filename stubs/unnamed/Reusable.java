// Stand-in for Glide (Poolable) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface Reusable {
    void offer();
}

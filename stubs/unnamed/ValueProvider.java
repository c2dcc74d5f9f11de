// Stand-in for Dagger (Provider) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ValueProvider {
    Object get();
}

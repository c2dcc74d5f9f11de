// Stand-in for Glide (ModelLoaderFactory.teardown) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface Releasable {
}

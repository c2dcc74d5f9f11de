// Stand-in for Glide (ModelLoaderFactory) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}

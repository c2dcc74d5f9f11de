// Stand-in for Glide (ModelLoader.LoadData) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The data's key and its fetcher. */
public final class LoadRequest {
    public final ModelKey sourceKey;
    public final Object fetcher;

    public LoadRequest(ModelKey sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}

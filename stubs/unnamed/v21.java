// Stand-in for Glide (ModelLoader.LoadData) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** What a model loader hands back: the data's key and its fetcher. */
public final class v21 {
    public final Object sourceKey;
    public final Object fetcher;

    public v21(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}

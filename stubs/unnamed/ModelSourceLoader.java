// Stand-in for Glide (ModelLoader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Says which models it handles and builds their load data. */
public interface ModelSourceLoader {
    boolean handles(Object model);

    LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options);
}

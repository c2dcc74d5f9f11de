// Stand-in for Glide (MediaStoreImageThumbLoader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Loads media-store thumbnails through the query it was made with. */
public final class ThumbnailModelLoader implements DataLoader {
    public final MediaStoreFactory query;

    public ThumbnailModelLoader(MediaStoreFactory query) {
        this.query = query;
    }
}

/*
 * Gives loaders access to MediaStore image thumbnails through one ContentResolver. It builds URI
 * fetchers and a thumbnail model loader that wraps this object. It also runs the thumbnail lookup
 * query.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreThumbnailLoader implements MediaStoreFactory, LoaderFactory, Releasable {
    public static final String[] DATA_PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public MediaStoreThumbnailLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public ScheduledJob createFetcher(Uri uri) {
        return new UriDataFetcher(1, uri, this.resolver);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // Selects the _data column of kind-1 thumbnails whose image_id equals the URI's last path
        // segment. For example, a URI ending in /42 looks up the thumbnail for image 42.
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry loaderRegistry) {
        return new ThumbnailModelLoader(this);
    }
}

// Stand-in for Glide (ThumbnailQuery) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Finds a media item's thumbnail and makes its fetcher. */
public interface MediaStoreFactory {
    ScheduledJob createFetcher(Uri uri);

    Cursor queryThumbnail(Uri uri);
}

/*
 * Describes one clipboard entry: description, content, content URI, link URI and release.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardItem {
    ClipDescription getDescription();
    Object getContent();
    Uri getContentUri();
    void release();
    Uri getLinkUri();
}

package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Links from the app control (website, promo and banner URLs): only https URLs with a host open. */
public final class ServerLookup {
    /** The Uri of an https URL with a host, else null. */
    public static Uri parseUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null || host.isEmpty()) {
            return null;
        }
        return uri;
    }

    /** Opens the URL in a browser; false when it is not a valid link or nothing can open it. */
    public static boolean open(Context context, String url) {
        Uri uri = parseUrl(url);
        if (uri == null) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

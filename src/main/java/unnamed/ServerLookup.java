package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import kotlin.text.Regex;

/** Links from the app control (website, promo and banner URLs): only https URLs with a host open. */
public final class ServerLookup {
    /** Links in chat text: an http(s) URL or an address starting with "www.", up to white space. */
    public static final Regex PATTERN = new Regex("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+");

    /** Characters that close a sentence or a bracket rather than a link, dropped from a link's end. */
    public static final Set<Character> trailingChars = new HashSet<>(Arrays.asList('.', ',', ';', ':', '!', '?', ')', ']', '}', '\'', '"'));

    /** What a link found in chat text opens ("https://" before a bare www address); null without an http(s) host. */
    public static String resolve(String link) {
        String target = link.regionMatches(true, 0, "www.", 0, 4) ? "https://" + link : link;
        Uri uri = Uri.parse(target);
        String host = uri.getHost();
        if (host == null || host.isEmpty() || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
            return null;
        }
        return target;
    }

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

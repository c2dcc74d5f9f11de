// Stand-in for Firestore (Logger) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.util.Log;

/** Level 1 logs at debug, higher levels as warnings. */
public final class AuthStateHelper {
    private AuthStateHelper() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }
}

// Stand-in for Firestore (Logger) internals named by library fragments in unnamed/ (not served here);
// gms PlatformVersion.isAtLeastO, handed to the real class, and the androidx SparseArray DELETED marker.
package unnamed;

import android.util.Log;
import com.google.android.gms.common.util.PlatformVersion;

/** Level 1 logs at debug, higher levels as warnings. */
public final class AuthStateHelper {
    /** Marks a removed slot in IntObjectMap. */
    public static final Object DELETED = new Object();

    private AuthStateHelper() {
    }

    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }

    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }
}

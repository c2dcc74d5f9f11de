// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.util.Log;

/** Logs an exception a library fragment swallows. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }
}

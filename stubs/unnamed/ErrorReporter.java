// Stand-in for library internals named by library fragments in unnamed/ (not served here): logging a swallowed
// exception, and protobuf-lite's throws for a method kind a message does not answer.
package unnamed;

import android.util.Log;

/** Logs an exception a library fragment swallows. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void reportUnreachable() {
        throw new UnsupportedOperationException();
    }
}

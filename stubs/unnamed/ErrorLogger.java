// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Throws NullPointerException with the message. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}

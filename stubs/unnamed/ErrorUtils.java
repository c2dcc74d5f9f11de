// Renamed kotlin / androidx failure helpers: fail is a failed state check, raise a missing view-binding view.
package unnamed;

public final class ErrorUtils {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}

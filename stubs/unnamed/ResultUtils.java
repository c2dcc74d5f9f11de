// Stand-in for gms (Preconditions) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ResultUtils {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T ensureNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

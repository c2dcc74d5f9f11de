// Stand-in for gms (Preconditions) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ResultUtils {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** A failed status with the message, as play-services makes from an error string. */
    public static com.google.android.gms.common.api.Status statusFrom(String message) {
        return new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.INTERNAL_ERROR, message);
    }

    public static <T> T ensureNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

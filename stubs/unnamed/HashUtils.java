// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Helpers for enums stored as 1-based ints. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The 0-based ordinal of a 1-based enum int. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }
}

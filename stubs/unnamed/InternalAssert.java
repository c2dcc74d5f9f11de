// Stand-in for Firestore (Assert) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class InternalAssert {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}

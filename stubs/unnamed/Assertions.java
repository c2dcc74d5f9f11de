// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Internal consistency checks. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}

// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** State checks that throw IllegalStateException with a formatted message. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }

    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static void check(boolean condition, String format, Object... args) {
        checkState(condition, format, args);
    }
}

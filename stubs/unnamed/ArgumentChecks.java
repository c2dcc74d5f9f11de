// Stand-in for Firestore argument checks named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Throws for states a library fragment cannot continue from. */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}

// Stand-in for kotlin internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ErrorHelpers {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ExceptionHelper {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

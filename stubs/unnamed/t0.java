// Stand-in for kotlin-stdlib internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Throws the exceptions of require (n) and check (o) failures. */
public final class t0 {
    private t0() {
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}

// Stand-in for Guava Throwables internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class Failures {
    // Never returns: unchecked throwables are rethrown as they are, checked ones wrapped.
    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}

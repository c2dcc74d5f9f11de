// Stand-in for library internals (Guava Throwables and others) named by library fragments in unnamed/ (not served here).
package unnamed;

/** Throws for states a library fragment cannot continue from. */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }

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

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }
}

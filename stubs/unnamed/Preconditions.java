// The failures of kotlin's error()/check() (IllegalStateException) and require() (IllegalArgumentException), which are inline in kotlin and so not callable from Java.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

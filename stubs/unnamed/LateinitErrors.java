// Renamed kotlin.jvm.internal.Intrinsics lateinit failure, handed to the real class.
package unnamed;

public final class LateinitErrors {
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

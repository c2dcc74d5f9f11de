// Renamed kotlin.jvm.internal.Intrinsics (another name the app uses), handed to the real class.
package unnamed;

public final class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

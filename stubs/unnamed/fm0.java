// Obfuscated name of kotlin.jvm.internal.Intrinsics (a = areEqual, E = lateinit failure), handed to the real class.
package unnamed;

public final class fm0 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void E(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

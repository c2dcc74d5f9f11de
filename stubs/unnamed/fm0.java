// Obfuscated name of kotlin.jvm.internal.Intrinsics (a = areEqual, E = lateinit failure), handed to the real class;
// R8 merged gRPC's ClientCall.Listener into it (v = onHeaders, w = onMessage).
package unnamed;

public abstract class fm0 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void E(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public abstract void v(Headers headers);

    public abstract void w(Object message);
}

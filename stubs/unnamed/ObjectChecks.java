// Renamed kotlin.jvm.internal.Intrinsics.areEqual, handed to the real class.
package unnamed;

public final class ObjectChecks {
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

// Another name the app uses for androidx ViewBindings.findChildViewById (see ViewLookup); also protobuf-lite's
// MethodToInvoke kinds (1-based ints) sizing the switch maps of library fragments in unnamed/, and the androidx.collection
// ContainerHelpers binary searches, a registry slot they name, and kotlin ResultKt.throwOnFailure (handed to the real one).
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ArrayUtils2 {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** protobuf-lite's seven MethodToInvoke kinds, as 1-based ints. */
    public static int[] methodKinds() {
        return new int[] {1, 2, 3, 4, 5, 6, 7};
    }

    public static int[] methodTypes() {
        return methodKinds();
    }

    public static int[] values() {
        return methodKinds();
    }

    public static int[] allValues() {
        return methodKinds();
    }

    /** Binary search of value among the first size sorted keys: its index, or -(insertion point) - 1. */
    public static int binarySearch(int size, int value, int[] keys) {
        return java.util.Arrays.binarySearch(keys, 0, size, value);
    }

    public static int binarySearch(long[] keys, int size, long value) {
        return java.util.Arrays.binarySearch(keys, 0, size, value);
    }

    private static final java.util.Map<Integer, Object> registered = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers a library's default for a slot. */
    public static void register(int slot, Object value) {
        registered.put(slot, value);
    }

    /** kotlin ResultKt.throwOnFailure: rethrows a failed result's exception. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

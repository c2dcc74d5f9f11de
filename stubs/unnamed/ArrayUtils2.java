// Another name the app uses for androidx ViewBindings.findChildViewById (see ViewLookup); also protobuf-lite's
// MethodToInvoke kinds (1-based ints) sizing the switch maps of library fragments in unnamed/.
package unnamed;

import android.view.View;

public final class ArrayUtils2 {
    public static View findChildViewById(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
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
}

// Another name the app uses for androidx ViewBindings.findChildViewById (see ViewLookup).
package unnamed;

import android.view.View;

public final class ArrayUtils2 {
    public static View findChildViewById(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}

// Renamed androidx.viewbinding.ViewBindings.findChildViewById, handed to the real class.
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

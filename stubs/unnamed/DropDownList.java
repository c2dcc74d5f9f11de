// Stand-in for appcompat (DropDownListView) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list shown by a drop-down popup. */
public class DropDownList extends ListView {
    public Runnable resolveHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

// Stand-in for appcompat (ListPopupWindow) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.widget.PopupWindow;

/** A list shown in a popup window. */
public abstract class PopupList {
    public PopupWindow popup;

    public abstract void show();

    public abstract void dismiss();
}

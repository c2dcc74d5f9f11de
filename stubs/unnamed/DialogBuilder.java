// Stand-in for appcompat (AlertDialog) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.view.Window;

/** The dialog a menu is shown in. */
public interface DialogBuilder {
    void dismiss();

    Window getWindow();
}

// Stand-in for appcompat (MenuBuilder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.view.KeyEvent;

/** A menu whose items can be run and that can be closed. */
public abstract class MenuModel {
    public abstract boolean performItemAction(Object item, Object presenter, int flags);

    public abstract void close(boolean closeAllMenus);

    public abstract boolean performShortcut(int keyCode, KeyEvent event, int flags);
}

/*
 * Shows a menu as a dialog and links the dialog's events back to the menu and its list presenter.
 * Item clicks become menu item actions. Dismissing the dialog tells the list presenter that all
 * menus are closing, and menu-close callbacks dismiss the dialog. The menu and list presenter, and
 * for key handling also the dialog, must be set before the dialog's listeners fire.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogPresenter implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public MenuModel menu;
    public DialogBuilder dialog;
    public ListPresenter listPresenter;

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Dismisses on a global close or when the closing menu is this one; another menu closing
        // on its own leaves the dialog open.
        if (allMenusAreClosing || menu == this.menu) {
            DialogBuilder dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel subMenu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuModel menu = this.menu;
        ListPresenter listPresenter = this.listPresenter;
        // The adapter is created lazily on first use.
        MenuItemsAdapter adapter = listPresenter.adapter;
        if (adapter == null) {
            adapter = new MenuItemsAdapter(listPresenter);
            listPresenter.adapter = adapter;
        }
        // The dialog's clicked index is used directly as the adapter position.
        menu.performItemAction(adapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes true so the list presenter treats the dismissal as all menus closing.
        this.listPresenter.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState dispatcherState;
        MenuModel menu = this.menu;
        // Key codes 82 and 4 are Android's MENU and BACK keys.
        if (i == 82 || i == 4) {
            // On the first, non-repeated key down (action 0), the key is tracked so the matching
            // key up can be recognised.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        dispatcherState = decorView2.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null && (decorView = window.getDecorView()) != null) {
                // Reached on an uncanceled key up (action 1); the menu closes and the dialog
                // dismisses only if the matching down was tracked, so an unpaired up is ignored.
                KeyEvent.DispatcherState dispatcherState2 = decorView.getKeyDispatcherState();
                if (dispatcherState2 != null && dispatcherState2.isTracking(keyEvent)) {
                    menu.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        // Other keys, including repeated menu or back presses, are tried as menu shortcuts.
        return menu.performShortcut(i, keyEvent, 0);
    }
}

// Stand-in for appcompat (MenuPresenter.Callback) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}

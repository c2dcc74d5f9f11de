// Stand-in for appcompat (ListMenuPresenter) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Shows a menu as a list; its adapter is made on first use. */
public abstract class ListPresenter implements MenuPresenterCallback {
    public MenuItemsAdapter adapter;
}

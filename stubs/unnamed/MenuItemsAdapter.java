// Stand-in for appcompat (ListMenuPresenter.MenuAdapter) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The items of a list presenter's menu. */
public final class MenuItemsAdapter {
    public final ListPresenter presenter;
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    public MenuItemsAdapter(ListPresenter presenter) {
        this.presenter = presenter;
    }

    public Object getItem(int position) {
        return items.get(position);
    }
}

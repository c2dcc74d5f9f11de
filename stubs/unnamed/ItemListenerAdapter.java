// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Hears that a tracked item was removed. */
public abstract class ItemListenerAdapter {
    public abstract void onItemRemoved(TrackedItem item);
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An item that tells its listeners when it goes. */
public interface TrackedItem {
    void removeListener(ItemListenerAdapter listener);
}

// Stand-in for Firebase datatransport internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds the event store. */
public class StoreHolder {
    public Object store;
}

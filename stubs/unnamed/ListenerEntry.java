// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A listener registered with a host. */
public class ListenerEntry implements LifecycleTarget {
    /** Holds the host the listener is registered with. */
    public static class Holder {
        public Object host;
    }

    public Holder holder;
}

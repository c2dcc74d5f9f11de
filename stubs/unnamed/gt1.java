// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The monitor a ListenerMap locks on. */
public final class gt1 {
    public final Object monitor = new Object();
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A request with its session, status and listener. */
public abstract class RequestBase {
    public abstract Session getSession();

    public abstract Integer getStatusCode();

    public abstract ResultListener getListener();
}

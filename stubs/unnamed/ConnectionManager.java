// Stand-in for gms (GoogleApiManager) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Connects a client to its service. */
public abstract class ConnectionManager {
    public ClientConnection client;

    public abstract void connect();
}

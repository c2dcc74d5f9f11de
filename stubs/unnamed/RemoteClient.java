// Stand-in for gms (GmsClient) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A connected client's service proxy. */
public interface RemoteClient {
    Object getService();
}

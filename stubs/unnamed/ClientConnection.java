// Stand-in for gms (Api.Client) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A client connected to a Google Play service. */
public interface ClientConnection {
}

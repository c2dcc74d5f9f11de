// Stand-in for gms (Api.Client) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A client that can be disconnected with a reason. */
public interface DisconnectableClient extends ClientConnection {
    void disconnect(String reason);
}

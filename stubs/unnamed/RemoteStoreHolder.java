// Stand-in for Firestore (RemoteStore) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The remote store: whether the network is enabled, its online state, and restarting its streams. */
public abstract class RemoteStoreHolder {
    public boolean networkEnabled;
    public final NetworkState onlineState = new NetworkState();

    public abstract void restartNetwork();
}

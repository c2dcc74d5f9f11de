// Stand-in for Firestore (OnlineStateTracker) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The online state as a 1-based int (2 online, 3 offline). */
public class NetworkState {
    public int state = 1;
}

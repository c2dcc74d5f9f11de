// Stand-in for Firestore (ConnectivityMonitor) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Network reachability reported by the connectivity monitor. */
public enum Reachability {
    REACHABLE, UNREACHABLE
}

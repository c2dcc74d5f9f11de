// Stand-in for gms/gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds a manager for a posted task. */
public class ConnectionHolder {
    public Object manager;
}

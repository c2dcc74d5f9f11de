// Stand-in for gms/gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds a manager for a posted task (or, for a Guava splitter, the regex matcher). */
public class ConnectionHolder {
    public Object manager;

    public ConnectionHolder() {
    }

    public ConnectionHolder(Object manager) {
        this.manager = manager;
    }
}

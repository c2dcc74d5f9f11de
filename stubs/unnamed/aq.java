// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds the channel a posted task works on. */
public class aq {
    public Object a;
}

// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds a subchannel for a posted task. */
public class SubchannelHolder {
    public SubchannelConnection subchannel;
}

// Stand-in for gRPC (LoadBalancer.SubchannelPicker) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Picks the subchannel for a call. */
public abstract class ChannelPicker {
    public abstract PickOutcome pick(PickArgs args);
}

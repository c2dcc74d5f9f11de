// Stand-in for gRPC (InternalSubchannel) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A subchannel that can be shut down with a reason. */
public abstract class ChannelEntry {
    public abstract void shutdown(String reason, Object cause);
}

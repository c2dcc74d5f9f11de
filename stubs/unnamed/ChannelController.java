// Stand-in for gRPC (ManagedChannelImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Turns a channel's idle mode on and off; holds the channel. */
public abstract class ChannelController {
    public Object channel;

    public abstract void setActive(boolean active);
}

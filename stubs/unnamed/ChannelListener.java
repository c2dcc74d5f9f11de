// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Listens on behalf of a channel. */
public class ChannelListener {
    public Level2 channel;

    /** Told the transport is shutting down; nothing to do by default. */
    public void onShutdown(Status2 status) {
    }
}

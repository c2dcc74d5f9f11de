// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Listens on behalf of a channel. */
public class ChannelListener {
    public Level2 channel;
}

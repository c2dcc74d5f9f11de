// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Writes to a channel when it is ready. */
public interface ChannelListener2 {
    void write(ChannelWriter writer);
}

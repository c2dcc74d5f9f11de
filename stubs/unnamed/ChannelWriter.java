// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Writes messages to a channel. */
public class ChannelWriter {
    public OutputChannel output;
}

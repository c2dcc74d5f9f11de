// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Transport-side state of a stream; owns the message reader. */
public abstract class StreamTransportState {
    public MessageReader reader;

    public abstract void onDeframeFailed(Throwable cause);
}

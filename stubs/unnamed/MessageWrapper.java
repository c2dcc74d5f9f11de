// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A message to send, with its parser. */
public final class MessageWrapper {
    public final Object message;
    public final MessageParser parser;

    public MessageWrapper(Object message, MessageParser parser) {
        this.message = message;
        this.parser = parser;
    }
}

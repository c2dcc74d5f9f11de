/*
 * A builder that adds nothing of its own to ProtoMessageBuilder and starts from the given message.
 */
package unnamed;

public final class ProtoWrapper extends ProtoMessageBuilder {
    public ProtoWrapper(ProtoMessage message) {
        super(message);
    }
}

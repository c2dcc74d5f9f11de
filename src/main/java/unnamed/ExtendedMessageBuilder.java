/*
 * Builder for ErrorDetails messages that adds nothing beyond its constructor.
 */
package unnamed;

public final class ExtendedMessageBuilder extends ProtoMessageBuilder {
    public ExtendedMessageBuilder(ErrorDetails protoMessage) {
        super(protoMessage);
    }
}

/*
 * Builder for ErrorDetails messages that adds nothing beyond its constructor.
 */
package unnamed;

public final class ExtendedMessageBuilderAlt extends ProtoMessageBuilder {
    public ExtendedMessageBuilderAlt(ErrorDetails protoMessage) {
        super(protoMessage);
    }
}

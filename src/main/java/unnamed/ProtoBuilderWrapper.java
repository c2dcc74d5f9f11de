/*
 * Builder subclass that only forwards its message to ProtoMessageBuilder.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoMessageBuilder {

    public ProtoBuilderWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}

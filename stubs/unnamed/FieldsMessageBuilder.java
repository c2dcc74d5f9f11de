// Stand-in for the protobuf-lite builder of FieldsMessage (not served here).
package unnamed;

public final class FieldsMessageBuilder extends ProtoMessageBuilder {
    public FieldsMessageBuilder(FieldsMessage defaultInstance) {
        super(defaultInstance);
    }
}

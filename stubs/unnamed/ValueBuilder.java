// Stand-in for the protobuf-lite builder of IntValue (not served here).
package unnamed;

public final class ValueBuilder extends ProtoMessageBuilder {
    public ValueBuilder(IntValue defaultInstance) {
        super(defaultInstance);
    }
}

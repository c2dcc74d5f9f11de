// Stand-in for the protobuf-lite builder of ProtoMessage (not served here).
package unnamed;

public final class KeyMessageBuilder extends ProtoMessageBuilder {
    public KeyMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}

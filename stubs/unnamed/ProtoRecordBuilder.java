// Stand-in for the protobuf-lite builder of ProtoRecord (not served here).
package unnamed;

public final class ProtoRecordBuilder extends ProtoMessageBuilder {
    public ProtoRecordBuilder(ProtoRecord defaultInstance) {
        super(defaultInstance);
    }
}

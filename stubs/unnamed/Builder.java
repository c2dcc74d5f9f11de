// Stand-in for the protobuf-lite builder of ProtoStatus (not served here).
package unnamed;

public final class Builder extends ProtoMessageBuilder {
    public Builder(ProtoStatus defaultInstance) {
        super(defaultInstance);
    }
}

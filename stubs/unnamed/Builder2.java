// Stand-in for the protobuf-lite builder of ChatRequestPayload (not served here).
package unnamed;

public final class Builder2 extends ProtoMessageBuilder {
    public Builder2(ChatRequestPayload defaultInstance) {
        super(defaultInstance);
    }
}

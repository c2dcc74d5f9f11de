// Stand-in for the protobuf-lite builder of NameMessage (not served here).
package unnamed;

public final class Builder3 extends ProtoMessageBuilder {
    public Builder3(NameMessage defaultInstance) {
        super(defaultInstance);
    }
}

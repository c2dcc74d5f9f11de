// Stand-in for the protobuf-lite builder of GeneratedMessage (not served here).
package unnamed;

public final class GeneratedMessageBuilder extends ProtoMessageBuilder {
    public GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}

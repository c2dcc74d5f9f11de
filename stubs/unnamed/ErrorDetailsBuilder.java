// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under another name used by library fragments in unnamed/.
package unnamed;

public class ErrorDetailsBuilder extends ProtoMessageBuilder {
    public ErrorDetailsBuilder(ErrorDetails defaultInstance) {
        super(defaultInstance);
    }
}

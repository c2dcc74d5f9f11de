// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under another name used by library fragments in unnamed/.
package unnamed;

public class BaseException extends ProtoMessageBuilder {
    public BaseException(Event defaultInstance) {
        super(defaultInstance);
    }
}

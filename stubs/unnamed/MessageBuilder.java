// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under another name used by library fragments in unnamed/.
package unnamed;

public class MessageBuilder extends BaseException {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

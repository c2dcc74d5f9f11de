// Stand-in for protobuf's InvalidProtocolBufferException under another name used by library fragments in unnamed/.
package unnamed;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}

// Stand-in for protobuf's InvalidProtocolBufferException (not served here), named by library fragments in unnamed/.
package unnamed;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}

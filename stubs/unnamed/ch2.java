// Stand-in for protobuf's InvalidProtocolBufferException under the obfuscated name library fragments in unnamed/ use.
package unnamed;

import java.io.IOException;

public class ch2 extends IOException {
    public ch2(String message) {
        super(message);
    }
}

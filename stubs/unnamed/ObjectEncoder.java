// Stand-in for Firebase encoders (ObjectEncoder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

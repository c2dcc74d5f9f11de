// Stand-in for gRPC (Metadata) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads a header value as ASCII text. */
public class AsciiMarshaller {
    public String parse(byte[] serialized) {
        return new String(serialized, StandardCharsets.US_ASCII);
    }
}

// Stand-in for gRPC (Metadata) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Response headers as name/value byte pairs. */
public class Headers {
    public static final AsciiMarshaller asciiMarshaller = new AsciiMarshaller();

    public int size;
    public byte[][] namesAndValues = new byte[0][];

    public byte[] name(int index) {
        return namesAndValues[index * 2];
    }

    /** The last value stored under the key's name, read with its marshaller; null if absent. */
    public Object get(HeaderKey key) {
        byte[] wanted = key.name.getBytes(StandardCharsets.US_ASCII);
        for (int i = size - 1; i >= 0; i--) {
            if (Arrays.equals(name(i), wanted)) {
                return key.marshaller.parse(namesAndValues[i * 2 + 1]);
            }
        }
        return null;
    }
}

// Stand-in for protobuf's ByteString (not served here), named by library fragments in unnamed/.
package unnamed;

import java.util.Arrays;

/** Immutable bytes, equal by content. */
public class ByteReader {
    public static final ByteReader EMPTY = new ByteReader(new byte[0]);

    protected final byte[] bytes;

    public ByteReader(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteReader && Arrays.equals(bytes, ((ByteReader) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

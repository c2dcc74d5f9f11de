// Stand-in for protobuf's ByteString (a literal one) under another name used by library fragments in unnamed/.
package unnamed;

public final class ByteStringPayload extends ByteReader {
    public ByteStringPayload(byte[] bytes) {
        super(bytes);
    }
}

// Stand-in for protobuf (ByteString.copyFrom) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ByteStrings {
    public static ByteReader copyFrom(byte[] bytes) {
        return new ByteReader(bytes.clone());
    }
}

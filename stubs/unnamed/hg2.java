// Stand-in for protobuf's ByteString under the obfuscated name library fragments in unnamed/ use.
package unnamed;

public class hg2 extends ByteReader {
    public hg2(byte[] bytes) {
        super(bytes);
    }
}

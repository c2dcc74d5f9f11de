// Stand-in for Glide (DefaultImageHeaderParser.Reader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ByteStreamReader {
    int read(byte[] bytes, int byteCount);

    short readUInt8() throws EndOfStreamException;

    int readUInt16() throws EndOfStreamException;

    long skip(long count);
}

// Stand-in for okio (BufferedSource) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A source of bytes read in frames. */
public interface BufferedSource {
    long read(Buffer sink, long byteCount);

    void skip(long byteCount);

    byte readByte();

    int readInt();
}

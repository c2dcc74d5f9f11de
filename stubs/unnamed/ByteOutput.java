// Stand-in for protobuf internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Takes runs of bytes. */
public abstract class ByteOutput {
    public abstract void writeBytes(byte[] bytes, int offset, int length);
}

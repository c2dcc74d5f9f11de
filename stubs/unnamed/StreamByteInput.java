// Stand-in for protobuf (CodedInputStream over a stream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.InputStream;

/** Reads from a stream. */
public final class StreamByteInput extends ByteInput {
    public final InputStream stream;

    public StreamByteInput(InputStream stream) {
        this.stream = stream;
    }
}

// Stand-in for protobuf (CodedInputStream over direct buffers) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

/** Reads from a list of direct buffers. */
public final class DirectBufferInput extends ByteInput {
    public final List<ByteBuffer> buffers;
    public final int totalRemaining;

    public DirectBufferInput(List<ByteBuffer> buffers, int totalRemaining) {
        this.buffers = buffers;
        this.totalRemaining = totalRemaining;
    }
}

// Stand-in for protobuf (IterableByteBufferInputStream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/** One stream over a list of buffers, read in turn. */
public final class BufferListInputStream extends InputStream {
    public Iterator<ByteBuffer> iterator;
    public int bufferCount;
    public int bufferIndex;
    public ByteBuffer currentBuffer;
    public int position;
    public long currentAddress;

    /** Moves to the next buffer with bytes left; false when none is left. */
    public boolean nextBuffer() {
        while (iterator.hasNext()) {
            bufferIndex++;
            currentBuffer = iterator.next();
            position = currentBuffer.position();
            if (currentBuffer.hasRemaining()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int read() {
        while (position >= currentBuffer.limit()) {
            if (!nextBuffer()) {
                return -1;
            }
        }
        return currentBuffer.get(position++) & 0xFF;
    }
}

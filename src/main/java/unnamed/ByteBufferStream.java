/*
 * Wraps a ByteBuffer as a big-endian stream of bytes, unsigned values and skips, and separately
 * feeds Long values into a MessageDigest as 8 big-endian bytes. The wrapping constructor sets
 * big-endian order on the caller's own buffer object. The no-argument constructor allocates an
 * 8-byte heap buffer that update reuses as scratch space, under a lock on that buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferStream implements ByteStreamReader, DigestKeyUpdater {
    public final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override // unnamed.ByteStreamReader
    public final int read(byte[] bytes, int byteCount) {
        // Reads at most what remains; when nothing can be read, including when byteCount is 0, the
        // result is -1 rather than 0.
        int min = Math.min(byteCount, this.buffer.remaining());
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bytes, 0, min);
        return min;
    }

    @Override // unnamed.ByteStreamReader
    public final short readUInt8() throws EndOfStreamException {
        if (this.buffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (this.buffer.get() & 255);
    }

    // Adds the key bytes and the Long value, as 8 big-endian bytes, to the digest.
    @Override // unnamed.DigestKeyUpdater
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.buffer) {
            Buffer buffer = this.buffer;
            buffer.position(0);
            // Rewinding to 0 makes putLong fill the first 8 bytes; array() then gives the whole
            // backing array, which for the no-argument buffer is exactly those 8 bytes.
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }

    @Override // unnamed.ByteStreamReader
    public final int readUInt16() throws EndOfStreamException {
        // High byte first: 0x12 then 0x34 gives 0x1234.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override // unnamed.ByteStreamReader
    public final long skip(long count) {
        // Clamped to what remains, so at the end of the buffer 0 is returned.
        int min = (int) Math.min(this.buffer.remaining(), count);
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    public ByteBufferStream() {
        this.buffer = ByteBuffer.allocate(8);
    }
}

/*
 * Presents a sequence of ByteBuffers from an iterator as one InputStream without moving the
 * buffers' own positions. advanceBuffer loads the next buffer and caches either its backing array
 * and offset or, for a direct buffer, its native address read through UnsafeAccess. Both read
 * methods copy from the current buffer and then call advance, which switches buffers exactly when
 * the limit is reached. End of stream is detected when bufferIndex reaches bufferTotal, so the
 * reads assume the first buffer is already loaded and that bufferTotal matches the number of
 * buffers the iterator yields.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator buffers;
    /**
     * Counts advanceBuffer calls, including the final call that finds no next buffer; compared
     * with bufferTotal to detect end of stream.
     */
    public int bufferIndex;
    public int bufferTotal;
    public ByteBuffer currentBuffer;
    /**
     * Read offset within currentBuffer, kept apart from the buffer's own position, which this
     * stream leaves unchanged.
     */
    public int currentPosition;
    public boolean isArrayBacked;
    public byte[] array;
    public int arrayOffset;
    /**
     * Native base address of the current direct buffer; meaningful only while isArrayBacked is
     * false.
     */
    public long address;

    public final boolean advanceBuffer() {
        bufferIndex++;
        Iterator it = this.buffers;
        if (!it.hasNext()) {
            return false;
        }
        Object next = it.next();
        this.currentBuffer = (ByteBuffer) next;
        this.currentPosition = ((ByteBuffer) next).position();
        if (this.currentBuffer.hasArray()) {
            this.isArrayBacked = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        this.isArrayBacked = false;
        ByteBuffer byteBuffer = this.currentBuffer;
        MemoryAccessor memoryAccessor = UnsafeAccess.MEMORY;
        // The address is read from the buffer object at BUFFER_ADDRESS_OFFSET, and array is
        // cleared so a stale array from an earlier buffer cannot be used.
        this.address = memoryAccessor.unsafe.getLong(byteBuffer, UnsafeAccess.BUFFER_ADDRESS_OFFSET);
        this.array = null;
        return true;
    }

    public final void advance(int i) {
        int i2 = this.currentPosition + i;
        this.currentPosition = i2;
        // The read methods never go past the limit, so an exact equality check is enough to move
        // to the next buffer.
        if (i2 == this.currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        if (this.bufferIndex == this.bufferTotal) {
            return -1;
        }
        int iLimit = this.currentBuffer.limit();
        int i3 = this.currentPosition;
        int i4 = iLimit - i3;
        // A single call never spans two buffers. Example: asking for 10 bytes with 4 left in the
        // current buffer returns 4.
        if (i2 > i4) {
            i2 = i4;
        }
        if (this.isArrayBacked) {
            System.arraycopy(this.array, i3 + this.arrayOffset, bArr, i, i2);
            advance(i2);
        } else {
            // A direct buffer has no array, so its position is set temporarily for the bulk get
            // and then restored.
            int iPosition = this.currentBuffer.position();
            ByteBuffer byteBuffer = this.currentBuffer;
            byteBuffer.position(this.currentPosition);
            byteBuffer.get(bArr, i, i2);
            this.currentBuffer.position(iPosition);
            advance(i2);
        }
        return i2;
    }

    @Override
    public final int read() {
        if (this.bufferIndex == this.bufferTotal) {
            return -1;
        }
        int i = 0;
        if (this.isArrayBacked) {
            int i2 = this.currentPosition + this.arrayOffset;
            byte[] bArr = this.array;
            // Masking gives 0..255, so the byte 0xFF is returned as 255 and not as -1, which would
            // signal end of stream.
            i = bArr[i2] & 0xFF;
        } else {
            long j = this.currentPosition + this.address;
            i = UnsafeAccess.MEMORY.getByte(j) & 0xFF;
        }
        advance(1);
        return i;
    }
}

// Stand-in for protobuf's LiteralByteString (not served here): a leaf of the ConcatByteString rope in unnamed/.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Bytes held in one array. */
public class LeafBytes extends ImmutableBytes {
    public final byte[] bytes;

    public LeafBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public ImmutableBytes substring(int beginIndex, int endIndex) {
        // This stub copies the range into a new array, unlike protobuf's LiteralByteString, which
        // returns a view sharing the backing array.
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return EMPTY;
        }
        byte[] part = new byte[length];
        System.arraycopy(bytes, beginIndex, part, 0, length);
        return new LeafBytes(part);
    }

    @Override
    public String toStringInternal(Charset charset) {
        return new String(bytes, charset);
    }

    @Override
    public void writeTo(ByteOutput output) {
        output.writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public int partialHash(int partialState, int offset, int length) {
        int h = partialState;
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int partialIsValidUtf8(int partialState, int offset, int length) {
        return Utf8State.scan(partialState, bytes, offset, offset + length);
    }

    @Override
    public boolean isValidUtf8() {
        return Utf8State.scan(0, bytes, 0, bytes.length) == 0;
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public Object toBalancedByteString() {
        return this;
    }

    @Override
    public int getTreeDepth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    /** Whether other's bytes from offset match the first length bytes of this. */
    public boolean equalsRange(ImmutableBytes other, int offset, int length) {
        // There is no length check here, unlike protobuf, which throws IllegalArgumentException
        // when length exceeds this size or runs past the end of other.
        for (int i = 0; i < length; i++) {
            if (bytes[i] != other.byteAt(offset + i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImmutableBytes) || ((ImmutableBytes) other).size() != size()) {
            return false;
        }
        return equalsRange((ImmutableBytes) other, 0, size());
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Byte>() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Byte next() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }
}

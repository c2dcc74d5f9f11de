// Stand-in for protobuf's ByteString (not served here), the base of the rope ConcatByteString in unnamed/.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;

/** Immutable bytes: a leaf over an array, or a rope of two parts. hash is 0 until hashCode() runs. */
public abstract class ImmutableBytes implements Iterable {
    public static final ImmutableBytes EMPTY = new LeafBytes(new byte[0]);

    public int hash;

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length);

    public abstract ImmutableBytes substring(int beginIndex, int endIndex);

    public abstract String toStringInternal(Charset charset);

    public abstract void writeTo(ByteOutput output) throws IOException;

    /** The running hash h * 31 + b over the range. */
    public abstract int partialHash(int partialState, int offset, int length);

    /** 0 when the range ends on a whole UTF-8 character, -1 when it is malformed, else the open sequence. */
    public abstract int partialIsValidUtf8(int partialState, int offset, int length);

    public abstract boolean isValidUtf8();

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract Object toBalancedByteString();

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        byte[] result = new byte[size()];
        copyToInternal(0, result, 0, result.length);
        return result;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    @Override
    public abstract Iterator iterator();

    public static void checkIndex(int index, int size) {
        if ((index | (size - (index + 1))) < 0) {
            throw index < 0 ? new ArrayIndexOutOfBoundsException("Index < 0: " + index) : new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** The length of [begin, end), which must lie within size. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") out of bounds for size " + size);
        }
        return length;
    }
}

// Stand-in for protobuf (RopeByteString byte iterator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The bytes of a rope, leaf by leaf. */
public final class ConcatByteIterator implements Iterator<Byte> {
    private final LeafIterator leaves;
    private LeafBytes current;
    private int position;

    public ConcatByteIterator(ConcatByteString rope) {
        this.leaves = new LeafIterator(rope);
        this.current = leaves.nextLeaf();
    }

    @Override
    public boolean hasNext() {
        while (current != null && position >= current.size()) {
            current = leaves.nextLeaf();
            position = 0;
        }
        return current != null;
    }

    @Override
    public Byte next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.byteAt(position++);
    }
}

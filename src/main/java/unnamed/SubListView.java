/*
 * Presents length elements starting at offset inside another immutable list without copying them,
 * shifting each index by offset. A sublist of this view is taken from the delegate directly, so
 * views never nest. Reported offsets add the delegate's start offset, and the backing array is the
 * delegate's.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableListBase delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        Checks.checkElementIndex(index, length);
        return delegate.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int startOffset() {
        return offset + delegate.startOffset();
    }

    @Override
    public int endOffset() {
        // For example, offset 2, length 3 and delegate start 4 give an end offset of 9.
        return offset + length + delegate.startOffset();
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, length);
        // For example, with offset 2, indexes 1 to 3 map to delegate indexes 3 to 5.
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public Object[] backingArray() {
        return delegate.backingArray();
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }
}

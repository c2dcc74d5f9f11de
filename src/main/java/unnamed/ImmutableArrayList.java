/*
 * Presents the first length slots of an array as an immutable list, and hands that array straight
 * to callers through internalArray, with the live range running from 0 to length.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends AbstractImmutableList
{
    public static final ImmutableArrayList EMPTY;
    /**
     * Kept as passed in, without a copy; this class never reads slots at or beyond length.
     */
    public final transient Object[] elements;
    public final transient int length;
    
    static {
        EMPTY = new ImmutableArrayList(0, new Object[0]);
    }
    
    public ImmutableArrayList(final int length, final Object[] elements) {
        super(1);
        this.elements = elements;
        this.length = length;
    }
    
    @Override
    public final int internalArrayEnd() {
        return this.length;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array) {
        final Object[] elements = this.elements;
        final int length = this.length;
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }
    
    @Override
    public final Object get(final int index) {
        // Rejects indexes outside 0 to length-1, and a null slot makes requireNonNull throw
        // NullPointerException.
        ElementChecks.checkElementIndex(index, this.length);
        final Object o = this.elements[index];
        Objects.requireNonNull(o);
        return o;
    }
    
    @Override
    public final int internalArrayStart() {
        return 0;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}

/*
 * Presents the first length slots of an array as an immutable indexed list, exposing the array
 * itself as its backing store with a live range from 0 to length.
 */
package unnamed;

public final class RegularImmutableList extends IndexedImmutableList
{
    public static final RegularImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient int length;
    
    static {
        EMPTY = new RegularImmutableList(0, new Object[0]);
    }
    
    /**
     * length may be below elements.length; later slots are outside the list.
     */
    public RegularImmutableList(final int length, final Object[] elements) {
        this.elements = elements;
        this.length = length;
    }
    
    @Override
    public final int copyIntoArray(final Object[] array) {
        final Object[] elements = this.elements;
        final int length = this.length;
        // The target array needs at least length slots; the return value is how many were copied.
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }
    
    @Override
    public final int internalArrayEnd() {
        return this.length;
    }
    
    @Override
    public final Object get(final int index) {
        IndexChecks.checkElementIndex(index, this.length);
        final Object o = this.elements[index];
        // A null slot throws NullPointerException here rather than being returned.
        o.getClass();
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

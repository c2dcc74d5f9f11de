// Stand-in for Guava (ImmutableList.Builder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Arrays;

/** Collects values into an array that grows as needed. */
public final class ListBuilder {
    public Object contents = new Object[4];
    public int size;
    public boolean forceCopy;

    public ListBuilder add(Object value) {
        Object[] array = (Object[]) contents;
        if (size == array.length) {
            contents = array = Arrays.copyOf(array, ArrayCapacity.expandedCapacity(array.length, size + 1));
        }
        array[size++] = value;
        return this;
    }
}

// Stand-in for Guava's ImmutableList (its hooks are package-private in the served library), for library fragments in unnamed/.
package unnamed;

import java.util.AbstractList;

/** An immutable list with read-only iterators that can copy into an array. */
public abstract class ImmutableListView extends AbstractList<Object> {
    public abstract int copyIntoArray(int offset, Object[] array);

    @Override
    public abstract ReadOnlyIterator listIterator(int index);
}

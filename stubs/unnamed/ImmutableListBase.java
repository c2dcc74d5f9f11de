// Stand-in for Guava's ImmutableList (its hooks are package-private in the served library), for a library fragment in unnamed/.
package unnamed;

import java.util.AbstractList;

/** An immutable list over a range of a backing array. */
public abstract class ImmutableListBase extends AbstractList<Object> {
    public abstract int startOffset();

    public abstract int endOffset();

    public abstract boolean isPartialView();

    public abstract Object[] backingArray();

    @Override
    public abstract ImmutableListBase subList(int fromIndex, int toIndex);
}

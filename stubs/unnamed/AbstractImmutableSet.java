// Stand-in for Guava's ImmutableSet (its hooks are package-private in the served library), for a library fragment in unnamed/.
package unnamed;

import java.util.AbstractSet;

/** An immutable set that can show itself as a list and copy into an array. */
public abstract class AbstractImmutableSet extends AbstractSet<Object> {
    public abstract ImmutableListView asList();

    public abstract int copyIntoArray(int offset, Object[] array);

    public abstract boolean isPartialView();
}

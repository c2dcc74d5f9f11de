// Stand-in for Guava's ImmutableList (its array hooks are package-private in the served library), for library fragments in unnamed/.
package unnamed;

import java.util.AbstractList;

/** An immutable list backed by an array range. */
public abstract class IndexedImmutableList extends AbstractList<Object> {
    public abstract int copyIntoArray(Object[] array);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();
}

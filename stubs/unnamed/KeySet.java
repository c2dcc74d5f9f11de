// Stand-in for Firestore (ImmutableSortedSet) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Iterator;
import java.util.TreeSet;

/** An immutable sorted set: insert and remove return a new set. */
public final class KeySet implements Iterable<Object> {
    private final TreeSet<Object> items;

    public KeySet() {
        this(new TreeSet<>());
    }

    private KeySet(TreeSet<Object> items) {
        this.items = items;
    }

    public KeySet insert(Object item) {
        TreeSet<Object> copy = new TreeSet<>(items);
        copy.add(item);
        return new KeySet(copy);
    }

    public KeySet remove(Object item) {
        TreeSet<Object> copy = new TreeSet<>(items);
        copy.remove(item);
        return new KeySet(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return new KeySetIterator(items.iterator());
    }
}

// Stand-in for Firestore (ImmutableSortedSet) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Iterator;

/** Iterates a KeySet through its delegate. */
public final class KeySetIterator implements Iterator<Object> {
    public final Object delegate;

    public KeySetIterator(Iterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) delegate).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator) delegate).next();
    }
}

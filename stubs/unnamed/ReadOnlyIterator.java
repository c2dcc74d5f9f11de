// Stand-in for Guava (UnmodifiableListIterator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ListIterator;

/** A list iterator that cannot change its list. */
public abstract class ReadOnlyIterator implements ListIterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

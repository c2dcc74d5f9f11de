/*
 * Read-only ListIterator over a delegate iterator. Navigation calls pass straight through, with
 * elements cast to String, while add, remove and set always throw UnsupportedOperationException.
 * No constructor sets the delegate, so it must be assigned before any call.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator
{
    public ListIterator delegate;
    
    @Override
    public final void add(final Object o) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead of UnsupportedOperationException.
        String s = (String)o;
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }
    
    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }
    
    @Override
    public final Object next() {
        // A non-String element from the delegate fails here with ClassCastException.
        return (String) delegate.next();
    }
    
    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }
    
    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }
    
    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void set(final Object o) {
        String s = (String)o;
        throw new UnsupportedOperationException();
    }
}

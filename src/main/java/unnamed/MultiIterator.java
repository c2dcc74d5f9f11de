/*
 * Iterator over one of five kinds of source, chosen at construction and stored in kind: 0 an
 * IndexedSource read by index, 1 an object array, 2 an ArraySortedMap yielding immutable key/value
 * entries, 3 a countdown yielding powers of two, and any other value a ViewGroup's children.
 * hasNext, next and remove each switch on kind, and kind 0 drops out of the switch to shared code
 * after it. index is the only mutable state; it rises for every kind except 3, which counts down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int index;

    private final void reset(){}

    public MultiIterator(ArraySortedMap map, int start) {
        this.kind = 2;
        this.source = map;
        this.index = start;
    }

    /**
     * Starts at size - 1 and runs down to 0, so a size of 3 yields IntValue 4, 2, 1 (2^2, 2^1,
     * 2^0), and a size of 0 yields nothing.
     */
    public MultiIterator(DescendingSource descending) {
        this.kind = 3;
        this.source = descending;
        this.index = descending.size - 1;
    }

    /**
     * getClass() makes a null array fail here; index starts at its default 0.
     */
    public MultiIterator(Object[] items) {
        this.kind = 1;
        items.getClass();
        this.source = items;
    }

    /**
     * With kind 0 the target must be an IndexedSource; with any kind other than 0 to 3 it must be
     * a ViewGroup, or the casts in hasNext and next fail.
     */
    public MultiIterator(Object target, int kind) {
        this.kind = kind;
        this.source = target;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Object target = this.source;
        boolean found = false;
        switch (kind) {
            default: {
                // The child count is read fresh on every call, so adding or removing children
                // during iteration moves the stopping point.
                if (this.index < ((ViewGroup) target).getChildCount()) return true;
                return found;
            }
            case 3: {
                if (this.index >= 0) return true;
                return false;
            }
            case 2: {
                if (this.index < ((ArraySortedMap) target).keys.length) return true;
                return false;
            }
            case 1: {
                if (this.index < ((Object[]) target).length) return true;
                return false;
            }
            case 0:
        }
        if (this.index < ((IndexedSource) target).getSize()) return true;
        return found;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object target = this.source;
        switch (kind) {
            default: {
                View child = ((ViewGroup) target).getChildAt(this.index++);
                // getChildAt returns null for an out-of-range position, and that null becomes
                // IndexOutOfBoundsException; index has already advanced by then.
                if (child == null) throw new IndexOutOfBoundsException();
                return child;
            }
            case 3: {
                int exponent = this.index;
                // The double from Math.pow is cast to int, so index 4 yields 16.
                IntValue value = new IntValue((int) Math.pow(2.0, exponent));
                --this.index;
                return value;
            }
            case 2: {
                ArraySortedMap map = (ArraySortedMap) target;
                Object[] keys = map.keys;
                int position = this.index;
                // Reading keys[position] past the end throws ArrayIndexOutOfBoundsException
                // straight from the array access, before index is advanced.
                Object key = keys[position];
                Object entryValue = map.values[position];
                this.index = position + 1;
                return new AbstractMap.SimpleImmutableEntry(key, entryValue);
            }
            case 1: {
                try {
                    target = ((Object[]) target)[this.index++];
                    return target;
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    // index is stepped back so a failed next leaves the position unchanged, and
                    // the array error is rethrown as NoSuchElementException, the exception the
                    // Iterator contract uses.
                    --this.index;
                    throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                }
            }
            case 0:
        }
        // Kind 0 checks hasNext first; past the end it calls IterationErrors.noSuchElement, and
        // null is returned only if that call returns normally.
        if (this.hasNext()) {
            target = ((IndexedSource) target).get(this.index++);
        } else {
            IterationErrors.noSuchElement();
            target = null;
        }
        return target;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            // next left index one past the child it returned, so pre-decrementing removes that
            // child; the following child then moves into the slot at index, and the next call to
            // next returns it.
            default: {
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
            }
            // For the power-of-two countdown, remove returns without doing anything.
            case 3: {
                return;
            }
            case 2: {
                throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0:
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

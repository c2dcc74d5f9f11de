// Renamed kotlin.collections.builders.ListBuilder (createListBuilder/build, i.e. buildList): a list
// that takes elements until it is built, then is read-only.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> elements = new ArrayList<>();
    private boolean built;

    public ImmutableList<E> build() {
        built = true;
        return this;
    }

    private void checkMutable() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }

    public int getSize() {
        return elements.size();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new BuilderListIterator<>(super.listIterator(index));
    }
}

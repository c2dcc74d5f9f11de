/*
 * Invocable that always throws IndexOutOfBoundsException naming the stored index, whatever
 * argument it gets.
 */
package unnamed;

public final class MissingIndexThrower implements Invocable {
    public final int index;

    public MissingIndexThrower(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
    }
}

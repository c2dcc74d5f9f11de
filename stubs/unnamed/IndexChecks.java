// Stand-in for Guava's Preconditions.checkElementIndex (Guava is not served to the app here), for a library fragment in unnamed/.
package unnamed;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}

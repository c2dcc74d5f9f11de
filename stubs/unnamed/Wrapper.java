// Stand-in for Firestore (a wrapped field value) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class Wrapper {
    public final SortableValue2 value;

    public Wrapper(SortableValue2 value) {
        this.value = value;
    }

    /** A field value with its own sort order. */
    public interface SortableValue2 {
        int compareValue(SortableValue2 other);
    }
}

// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A value with its own sort order. */
public interface SortableValue {
    int compareWith(SortableValue other);
}

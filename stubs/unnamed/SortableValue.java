// Stand-in for Firestore internals named by the library kinds of SortComparator (not served here).
package unnamed;

/** A value with its own sort order (kinds 0 and 8). */
public interface SortableValue {
    int compareWith(SortableValue other);

    default int compareValue(SortableValue other) {
        return compareWith(other);
    }
}

// Stand-in for Firestore internals named by the library kinds of SortComparator (not served here).
package unnamed;

/** A field value as the index orders it (kind 8). */
public final class Wrapper {
    public final SortableValue value;

    public Wrapper(SortableValue value) {
        this.value = value;
    }
}

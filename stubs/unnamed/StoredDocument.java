// Stand-in for Firestore internals named by the library kinds of SortComparator (not served here).
package unnamed;

/** A document held by the local store, known by its key (kind 3). */
public final class StoredDocument {
    public final Comparable2 key;

    public StoredDocument(Comparable2 key) {
        this.key = key;
    }
}

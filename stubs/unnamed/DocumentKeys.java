// Stand-in for Firestore internals named by the library kinds of SortComparator (not served here).
package unnamed;

/** Reads the key of a stored document (kind 3). */
public final class DocumentKeys {
    private DocumentKeys() {
    }

    public static Comparable2 keyOf(StoredDocument document) {
        return document.key;
    }
}

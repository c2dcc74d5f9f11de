// Stand-in for Firestore (Document.keyComparator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class DocumentKeys {
    public static Comparable2 keyOf(StoredDocument document) {
        return document.key;
    }
}

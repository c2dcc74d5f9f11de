// Stand-in for Firestore (Document) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A document known by its key. */
public class StoredDocument {
    public final Comparable2 key;

    public StoredDocument(Comparable2 key) {
        this.key = key;
    }
}

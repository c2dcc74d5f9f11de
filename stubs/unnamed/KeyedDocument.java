// Stand-in for Firestore (Document) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A document, ordered by key when the comparator ties. */
public class KeyedDocument {
    public final Comparable2 key;

    public KeyedDocument(Comparable2 key) {
        this.key = key;
    }
}

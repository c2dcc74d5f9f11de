// Stand-in for Firestore (DocumentReference) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A reference from a document key to a target id; ordered by key, then target. */
public final class Entry implements Comparable<Entry> {
    public final Comparable2 key;
    public final int targetId;
    /** The target (or batch) id, the second sort key. */
    public final int order;

    public Entry(Comparable2 key, int targetId) {
        this.key = key;
        this.targetId = targetId;
        this.order = targetId;
    }

    @Override
    public int compareTo(Entry other) {
        int byKey = key.compareTo(other.key);
        return byKey != 0 ? byKey : Integer.compare(targetId, other.targetId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entry && compareTo((Entry) other) == 0;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + targetId;
    }
}

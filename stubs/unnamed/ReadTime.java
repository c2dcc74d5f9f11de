// Stand-in for Firestore (SnapshotVersion) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** When a document was read. */
public final class ReadTime {
    public final DateTimeProvider timestamp;

    public ReadTime(DateTimeProvider timestamp) {
        this.timestamp = timestamp;
    }
}

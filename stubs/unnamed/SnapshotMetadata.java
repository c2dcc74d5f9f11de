// Stand-in for Firebase Firestore's SnapshotMetadata (not served here): whether a snapshot shows writes not yet confirmed.
package unnamed;

public final class SnapshotMetadata {
    public final boolean hasPendingWrites;

    public SnapshotMetadata(boolean hasPendingWrites) {
        this.hasPendingWrites = hasPendingWrites;
    }
}

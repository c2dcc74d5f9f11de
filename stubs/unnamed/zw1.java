// Stand-in for Firestore (TargetData) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** What is known about one target: versions, resume token and expected count. */
public final class zw1 {
    public final Object target;
    public final int targetId;
    public final long sequenceNumber;
    public final Object purpose;
    public final jr1 snapshotVersion;
    public final jr1 lastLimboFreeSnapshotVersion;
    public final Object resumeToken;
    public final Integer expectedCount;

    public zw1(Object target, int targetId, long sequenceNumber, Object purpose, jr1 snapshotVersion,
            jr1 lastLimboFreeSnapshotVersion, Object resumeToken, Integer expectedCount) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}

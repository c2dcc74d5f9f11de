// Stand-in for Firestore (LruGarbageCollector) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Tracks the sequence numbers the writer hands out, with the collector's parameters. */
public class SequenceTracker {
    public final TargetDocumentWriter writer;
    public final NotificationHelper params;

    public SequenceTracker(TargetDocumentWriter writer, NotificationHelper params) {
        this.writer = writer;
        this.params = params;
    }
}

// Stand-in for Firebase Firestore's FieldValue.serverTimestamp() (not served here): replaced by the commit time when written.
package unnamed;

public final class FirestoreSentinels {
    public static final SentinelValue SERVER_TIMESTAMP = new SentinelValue();
}

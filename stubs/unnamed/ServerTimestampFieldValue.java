// Stand-in for Firestore (FieldValue.serverTimestamp) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ServerTimestampFieldValue extends FieldValueSentinel {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}

// Stand-in for Firestore (FieldValue.delete) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class DeleteFieldValue extends FieldValueSentinel {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}

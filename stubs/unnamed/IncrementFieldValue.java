// Stand-in for Firestore (FieldValue.increment) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class IncrementFieldValue extends FieldValueSentinel {
    public final Long operand;

    public IncrementFieldValue(Long operand) {
        this.operand = operand;
    }

    @Override
    public String methodName() {
        return "FieldValue.increment";
    }
}

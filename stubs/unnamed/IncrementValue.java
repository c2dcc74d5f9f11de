// Stand-in for Firebase Firestore's FieldValue.increment() (not served here): adds to the stored number when written.
package unnamed;

public final class IncrementValue extends SentinelValue {
    public final long operand;

    public IncrementValue(long operand) {
        this.operand = operand;
    }

    /** A field that holds no number becomes the operand. */
    public Object applyTo(Object current) {
        if (current instanceof Double || current instanceof Float) {
            return ((Number) current).doubleValue() + operand;
        }
        if (current instanceof Number) {
            return ((Number) current).longValue() + operand;
        }
        return operand;
    }
}

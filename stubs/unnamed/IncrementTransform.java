// Stand-in for Firestore (NumericIncrementTransformOperation) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Adds the operand to the field's number. */
public final class IncrementTransform {
    public final ExtensionRegistry2 operand;

    public IncrementTransform(ExtensionRegistry2 operand) {
        this.operand = operand;
    }
}

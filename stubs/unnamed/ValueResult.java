// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A result holding a value. */
public class ValueResult extends EvalResult {
    public final ProtoValue value;

    public ValueResult(ProtoValue value) {
        super(false);
        this.value = value;
    }

    @Override
    public ProtoValue getValue() {
        return value;
    }
}

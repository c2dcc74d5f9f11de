// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** What an expression evaluates to: a value, no value, or an error. */
public class EvalResult {
    public static final EvalResult NO_MATCH = new EvalResult(false);
    public static final EvalResult NULL_RESULT = new ValueResult(Values.NULL_VALUE);
    public static final ValueResult EMPTY = new ValueResult(null);
    public static final ValueResult DEFAULT_VALUE = EMPTY;

    private final boolean error;

    public EvalResult(boolean error) {
        this.error = error;
    }

    public boolean isError() {
        return error;
    }

    public ProtoValue getValue() {
        return null;
    }
}

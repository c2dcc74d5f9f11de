// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class EvalError {
    public static final EvalResult INSTANCE = new EvalResult(true);
}

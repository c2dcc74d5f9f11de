// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ErrorResult {
    public static final EvalResult INVALID = new EvalResult(true);
}

// Stand-in for Firestore (pipeline Expr) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public abstract class PipelineExpression {
}

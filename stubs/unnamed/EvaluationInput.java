// Stand-in for Firestore (pipeline evaluation input) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class EvaluationInput {
}

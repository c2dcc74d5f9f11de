// Stand-in for Firestore (LLRBNode) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface ValueNode {
}

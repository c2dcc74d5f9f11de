// Stand-in for Firestore (Mutation) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A mutation of one document. */
public class r31 {
    public Comparable2 key;
}

// Stand-in for Firestore (ReferenceSet) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** References from documents to targets, kept ordered both ways. */
public class ViewAccumulator {
    public KeySet byKey = new KeySet();
    public KeySet byTarget = new KeySet();
}

// Stand-in for Firestore (FirestoreClient) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Holds the sync engine once it is built. */
public class FirestoreHolder {
    public Object syncEngine;
}

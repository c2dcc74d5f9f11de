// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Firestore error codes. */
public enum FirestoreErrorCode {
    CANCELLED
}

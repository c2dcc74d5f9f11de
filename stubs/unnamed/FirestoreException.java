// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A failure with a Firestore error code. */
public class FirestoreException extends Exception {
    public final FirestoreErrorCode code;

    public FirestoreException(String message, FirestoreErrorCode code) {
        super(message);
        this.code = code;
    }
}

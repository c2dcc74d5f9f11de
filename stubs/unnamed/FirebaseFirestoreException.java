// Stand-in for Firebase Firestore's FirebaseFirestoreException (not served here): a failed read or write.
package unnamed;

public final class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}

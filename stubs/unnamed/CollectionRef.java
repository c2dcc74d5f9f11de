// Stand-in for Firebase Firestore's CollectionReference (not served here): a collection of the in-memory store, also its whole-collection query.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

public final class CollectionRef extends FirestoreQuery {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public CollectionRef(ResourcePath path, FirebaseFirestore firestore) {
        super(new CoreQuery(path, null, Collections.emptyList(), Collections.emptyList(), -1L, 1, null, null), firestore);
    }

    /** A new document with a random 20-character id. */
    public DocumentRef document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(IdGenerator.RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    public DocumentRef document(String documentPath) {
        return new DocumentRef(query.path.append(documentPath), firestore);
    }
}

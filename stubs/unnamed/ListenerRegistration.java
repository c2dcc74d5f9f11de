// Stand-in for Firebase Firestore's ListenerRegistration (not served here): one snapshot listener on a document or query, until removed.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerRegistration {
    private final FirebaseFirestore firestore;
    // A DocumentRef or a FirestoreQuery.
    private final Object target;
    // 2: a change of hasPendingWrites alone is an event too.
    private final int metadataChanges;
    private final EventListener listener;
    private Object lastDelivered;
    private volatile boolean removed;

    public ListenerRegistration(FirebaseFirestore firestore, Object target, int metadataChanges, EventListener listener) {
        this.firestore = firestore;
        this.target = target;
        this.metadataChanges = metadataChanges;
        this.listener = listener;
    }

    public void remove() {
        removed = true;
        firestore.removeListener(this);
    }

    /** On the main looper: reads the target and calls the listener if what it shows changed. */
    public void deliver() {
        if (removed) {
            return;
        }
        Object snapshot = target instanceof DocumentRef ? firestore.read((DocumentRef) target) : firestore.runQuery((FirestoreQuery) target);
        Object shown;
        if (snapshot instanceof DocumentSnapshot) {
            shown = shownBy((DocumentSnapshot) snapshot);
        } else {
            ArrayList<Object> documents = new ArrayList<>();
            for (DocumentSnapshot document : ((QuerySnapshot) snapshot).getDocuments()) {
                documents.add(shownBy(document));
            }
            shown = documents;
        }
        if (shown.equals(lastDelivered)) {
            return;
        }
        lastDelivered = shown;
        listener.onEvent(snapshot, null);
    }

    private List<Object> shownBy(DocumentSnapshot document) {
        return Arrays.asList(document.getId(), document.getData(), metadataChanges == 2 && document.metadata.hasPendingWrites);
    }
}

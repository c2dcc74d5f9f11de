// Stand-in for Firebase Firestore's DocumentReference (not served here): one document of the in-memory store.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;
import java.util.Map;

public final class DocumentRef {
    public final ResourcePath path;
    public final FirebaseFirestore firestore;

    public DocumentRef(ResourcePath path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return path.lastSegment();
    }

    /**
     * Unlike Firestore, which throws IllegalArgumentException when the path does not name a
     * collection, this stub does not check the path.
     */
    public CollectionRef collection(String collectionPath) {
        return new CollectionRef(path.append(collectionPath), firestore);
    }

    /**
     * The task is already complete when returned, while Firestore's completes later, once the read
     * is done.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(this));
    }

    /** source: 1 default, 2 server, 3 cache; the one store answers all three. */
    public Task<DocumentSnapshot> get(int source) {
        return get();
    }

    public Task<Void> set(Map<String, ?> data) {
        return set(data, WriteOptions.OVERWRITE);
    }

    public Task<Void> set(Map<String, ?> data, WriteOptions options) {
        return commit(options == WriteOptions.MERGE ? WriteEntry.MERGE : WriteEntry.SET, data);
    }

    public Task<Void> update(Map<String, ?> data) {
        return commit(WriteEntry.UPDATE, data);
    }

    public Task<Void> delete() {
        return commit(WriteEntry.DELETE, Collections.emptyMap());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(this, 1, listener);
    }

    private Task<Void> commit(int kind, Map<String, ?> data) {
        return firestore.commit(Collections.singletonList(new WriteEntry(this, kind, data)));
    }
}

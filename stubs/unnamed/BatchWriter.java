// Stand-in for Firebase Firestore's WriteBatch (not served here): writes gathered and committed together.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;

public final class BatchWriter {
    private final FirebaseFirestore firestore;
    private final ArrayList<WriteEntry> writes = new ArrayList<>();
    private boolean committed;

    public BatchWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * Neither set nor update checks for null or that the reference belongs to this Firestore
     * instance, unlike Firestore's WriteBatch, which throws for either.
     */
    public BatchWriter set(DocumentRef reference, Map<String, ?> data, WriteOptions options) {
        return add(new WriteEntry(reference, options == WriteOptions.MERGE ? WriteEntry.MERGE : WriteEntry.SET, data));
    }

    /** Keys are dotted field paths; fields not named stay as they are. */
    public BatchWriter update(DocumentRef reference, Map<String, ?> data) {
        return add(new WriteEntry(reference, WriteEntry.UPDATE, data));
    }

    public Task<Void> commit() {
        checkNotCommitted();
        committed = true;
        return firestore.commit(writes);
    }

    private BatchWriter add(WriteEntry write) {
        checkNotCommitted();
        writes.add(write);
        return this;
    }

    private void checkNotCommitted() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }
}

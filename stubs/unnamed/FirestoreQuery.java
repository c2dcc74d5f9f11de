// Stand-in for Firebase Firestore's Query (not served here): a query over the in-memory store, run at once or listened to.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class FirestoreQuery {
    public final CoreQuery query;
    public final FirebaseFirestore firestore;

    public FirestoreQuery(CoreQuery query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    /** direction: 1 ascending, 2 descending. */
    public FirestoreQuery orderBy(String field, int direction) {
        ArrayList<OrderBy> orderBys = new ArrayList<>(query.orderBys);
        orderBys.add(new OrderBy(field, direction));
        return new FirestoreQuery(new CoreQuery(query.path, query.collectionGroup, query.filters, orderBys, query.limit, query.limitType, query.startAt, query.endAt), firestore);
    }

    public FirestoreQuery limit(long limit) {
        return new FirestoreQuery(query.withLimit(limit), firestore);
    }

    /** A cursor at the snapshot's values of the order-by fields, then its id. */
    public Cursor cursor(String methodName, DocumentSnapshot snapshot, boolean inclusive) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for " + methodName + "().");
        }
        ArrayList<Object> values = new ArrayList<>();
        for (OrderBy orderBy : query.orderBys) {
            values.add(snapshot.get(orderBy.field));
        }
        values.add(snapshot.getId());
        return new Cursor(values, inclusive);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(firestore.runQuery(this));
    }

    /** metadataChanges: 1 excludes, 2 includes events where only hasPendingWrites changed. */
    public ListenerRegistration addSnapshotListener(int metadataChanges, EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, metadataChanges, listener);
    }
}

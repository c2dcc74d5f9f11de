// Stand-in for Firebase datatransport (SQLiteEventStore functions) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

/** Kind 7 loads the ids of a context's events. */
public final class StoreFunction {
    public final int kind;
    public final EventDatabase store;
    public final EventContext context;

    public StoreFunction(int kind, EventDatabase store, EventContext context) {
        this.kind = kind;
        this.store = store;
        this.context = context;
    }

    public Object apply(SQLiteDatabase database) {
        ArrayList<Long> ids = new ArrayList<>();
        Long contextId = EventDatabase.findContextId(database, context);
        if (contextId == null) {
            return ids;
        }
        android.database.Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE context_id = ?", new String[] {contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}

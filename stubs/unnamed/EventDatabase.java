// Stand-in for Firebase datatransport (SQLiteEventStore) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The event store's database; work runs in a transaction. */
public abstract class EventDatabase {
    public abstract SQLiteDatabase getDatabase();

    /** The stored id of the context, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        Cursor cursor = database.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.priority)}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Runs one of two queries against an event database for a given context, selected by mode. Mode 0
 * answers, inside a transaction, whether any event row exists for the context. Any other mode
 * returns an Iterable built by a store function that runs through the database's own transaction
 * helper.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventCheckCallable implements UnitOfWork {
    public final int mode;
    public final StoreHolder owner;
    public final EventContext dao;

    public EventCheckCallable(StoreHolder storeHolder, EventContext eventContext, int i2) {
        this.mode = i2;
        this.owner = storeHolder;
        this.dao = eventContext;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                SQLiteDatabase database;
                EventContext context = this.dao;
                // The holder's store must be an EventDatabase, or this cast fails.
                EventDatabase eventDatabase = (EventDatabase) this.owner.store;
                database = eventDatabase.getDatabase();
                database.beginTransaction();
                try {
                    Long contextId = EventDatabase.findContextId(database, context);
                    boolean found = false;
                    // A context with no stored id cannot have events, so the events table is not
                    // queried.
                    if (contextId == null) {
                        found = false;
                    } else {
                        // LIMIT 1 stops at the first match, because only existence matters.
                        Cursor cursor = eventDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            found = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Success is marked before returning so the read commits; the finally block
                    // ends the transaction on both the normal path and the exception path.
                    database.setTransactionSuccessful();
                    return Boolean.valueOf(found);
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                EventContext context2 = this.dao;
                StoreHolder owner = this.owner;
                EventDatabase eventDatabase2 = (EventDatabase) owner.store;
                eventDatabase2.getClass();
                return (Iterable) eventDatabase2.inTransaction(new StoreFunction(7, eventDatabase2, context2));
            }
        }

    }
}

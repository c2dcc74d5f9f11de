// Stand-in for Firestore's SQLitePersistence (not served here): runs statements on the local SQLite database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class LocalDatabase {
    public final SQLiteDatabase db;

    public LocalDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql, Object[] arguments) {
        db.execSQL(sql, arguments);
    }
}

// Stand-in for Firestore (SQLiteRemoteDocumentCache) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.database.Cursor;
import java.util.HashMap;

/** Turns each row a query reads into a document. */
public abstract class QueryRunner {
    public abstract void processRow(DocumentCodec codec, HashMap documents, Cursor row);
}

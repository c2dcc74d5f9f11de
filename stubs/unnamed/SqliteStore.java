// Stand-in for Firestore (SQLitePersistence) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class SqliteStore {
    public TargetDocumentWriter documentWriter;
}

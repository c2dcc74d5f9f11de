/*
 * SQLite transaction listener that keeps the owner's transaction sequence number: -1 means no
 * transaction is open. onBegin checks that none is open, then increments the shared lastSequence
 * and uses it as the new transaction's number; onCommit checks that one is open and resets the
 * number to -1.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

public final class SqliteTransactionTracker implements SQLiteTransactionListener {
    public final SqliteStore owner;

    public SqliteTransactionTracker(SqliteStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onBegin() {
        SqliteStore store = this.owner;
        TargetDocumentWriter targetDocumentWriter = store.documentWriter;
        StateChecks.checkState(targetDocumentWriter.sequenceNumber == -1, "Starting a transaction without committing the previous one");
        // The pre-increment both advances lastSequence and stores the new value. Example:
        // lastSequence 41 becomes 42, and 42 is the current sequence number.
        store.documentWriter.sequenceNumber = targetDocumentWriter.transaction.lastSequence += 1L;
    }

    @Override
    public final void onCommit() {
        SqliteStore store = this.owner;
        TargetDocumentWriter targetDocumentWriter = store.documentWriter;
        StateChecks.checkState(targetDocumentWriter.sequenceNumber != -1, "Committing a transaction without having started one");
        store.documentWriter.sequenceNumber = -1L;
    }

    @Override
    public final void onRollback() {
    }
}

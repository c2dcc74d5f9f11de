package unnamed;

/** Writes document keys into the target_documents table. */
public final class TargetDocumentWriter {
  public final LocalDatabase database;
  public final SequenceTracker sequenceCache;
  /**
   * -1 means no open transaction.
   */
  public long sequenceNumber = -1L;
  public SequenceState sequenceState;
  public TransactionHandle transaction;

  public TargetDocumentWriter(LocalDatabase database, NotificationHelper helper) {
    this.database = database;
    this.sequenceCache = new SequenceTracker(this, helper);
  }

  /** Returns the sequence number of the current transaction. */
  public long getSequenceNumber() {
    // Fails unless a transaction has set the number.
    StateChecks.checkState(sequenceNumber != -1L,
        "Attempting to get a sequence number outside of a transaction");
    return sequenceNumber;
  }

  /** Adds the document key to the target documents. */
  public void add(Comparable2 key) {
    insert(key);
  }

  /**
   * Every row goes in under target 0. OR REPLACE swaps out a row that breaks a uniqueness
   * constraint instead of failing. Must run inside a transaction.
   */
  public void insert(Comparable2 key) {
    Object[] arguments = {ThemeUtil.encodePath(key.path), getSequenceNumber()};
    database.execute(
        "INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)",
        arguments);
  }
}

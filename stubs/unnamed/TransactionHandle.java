// Stand-in for Firestore (ListenSequence) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The last sequence number handed out. */
public class TransactionHandle {
    public long lastSequence;
}

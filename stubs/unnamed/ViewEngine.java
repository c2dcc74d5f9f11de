// Stand-in for Firestore (LocalStore) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The local store: target states, references, target store and the engines behind it. */
public abstract class ViewEngine {
    public Object remoteEngine;
    public Object queryEngine;
    public Object listenerRegistry;
    public final android.util.SparseArray targetStates = new android.util.SparseArray();
    public final ViewAccumulator accumulator = new ViewAccumulator();
    public Object targetStore;

    public abstract void handleUserChange(CredentialUser user);

    public abstract void startIndexManager();

    public abstract void startMutationQueue();

    /** Persist when a resume token arrives, or when a change came with the update. */
    public static boolean shouldPersist(zw1 previous, zw1 updated, Object change) {
        if (updated.resumeToken == null) {
            return false;
        }
        return previous.resumeToken == null || change != null;
    }
}

// Stand-in for Firestore (Persistence) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Runs persistence tasks and keeps document references. */
public abstract class RemoteEngine {
    /** Drops references to documents. */
    public interface ReferenceDelegate {
        void removeReference(Comparable2 key);
    }

    public abstract void runTask(Runnable task, String label);

    public abstract ReferenceDelegate referenceDelegate();
}

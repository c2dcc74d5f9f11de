// Stand-in for Firestore (SyncEngine) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The sync engine: current user, pending-write tasks, local and remote store. */
public abstract class k2 {
    public Object currentUser;
    public final HashMap pendingWriteTasks = new HashMap();
    public Object localStore;
    public Object remoteStore;

    public abstract void emitChanges(Map changedDocuments, Object remoteEvent);
}

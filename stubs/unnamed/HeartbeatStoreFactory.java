// Stand-in for Firebase (HeartbeatInfoStorage factory) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.Context;

/** Kind 0 makes the heartbeat store of one persistence key. */
public final class HeartbeatStoreFactory {
    public final int kind;
    public final Context context;
    public final String persistenceKey;

    public HeartbeatStoreFactory(int kind, Context context, String persistenceKey) {
        this.kind = kind;
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    public Object create() {
        return new HeartbeatStore(context, persistenceKey);
    }
}

// Stand-in for androidx DataStore (MutablePreferences) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set once the preferences are handed back to the store, after which they may not change. */
public final class FrozenState {
    public final Object frozen;

    public FrozenState(boolean frozen) {
        this.frozen = new AtomicBoolean(frozen);
    }
}

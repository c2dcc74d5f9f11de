// Stand-in for androidx-core (ActivityRecreator) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.app.Application;

/** Kind 2 hands the token (second) to the callbacks (first); kind 3 unregisters the callbacks (second) from the application (first). */
public final class PairRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final boolean flag;

    public PairRunnable(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreateLifecycleCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A client paused and resumed with its owner, unless shut down. */
public abstract class ActiveClient implements LifecycleTarget {
    public final AtomicBoolean shutdown = new AtomicBoolean();

    public abstract void onResumed();

    public abstract void onPaused();
}

// Stand-in for androidx (ModernAsyncTask) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A task run off the main thread once, noting if it failed. */
public abstract class BackgroundTask {
    public final AtomicBoolean invoked = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();
    public ScheduledStep job;

    public abstract void finish(Object result);
}

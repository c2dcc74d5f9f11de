// Stand-in for kotlinx-coroutines (JobSupport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A job that hears about its children. */
public abstract class JobImpl implements ParentJob {
    public abstract boolean handleChildException(Throwable cause);

    public abstract void notifyChild(JobImpl child);
}

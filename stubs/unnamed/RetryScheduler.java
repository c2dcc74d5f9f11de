// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Schedules a retry while its state stays active. */
public abstract class RetryScheduler {
    /** Whether retrying still makes sense. */
    public interface State {
        boolean isActive();
    }

    public Object pendingTask;
    public State state;

    public abstract void retry();
}

// Stand-in for Firestore (AsyncQueue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A task waiting on a SerialQueue; scheduledFuture is cleared once it is done. */
public class DelayedTask {
    public final SerialQueue queue;
    public final TimerKind kind;
    public final Runnable task;
    public ScheduledFuture scheduledFuture;

    public DelayedTask(SerialQueue queue, TimerKind kind, Runnable task) {
        this.queue = queue;
        this.kind = kind;
        this.task = task;
    }

    public void markDone() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            scheduledFuture = null;
        }
    }
}

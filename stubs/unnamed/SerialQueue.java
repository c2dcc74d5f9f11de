// Stand-in for Firestore (AsyncQueue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks one at a time on its own thread. */
public class SerialQueue {
    private volatile Thread thread;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread created = new Thread(runnable, "SerialQueue");
        created.setDaemon(true);
        thread = created;
        return created;
    });

    public void checkOnQueue() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not running on the queue's thread");
        }
    }

    public DelayedTask scheduleAfter(TimerKind kind, long delayMillis, Runnable task) {
        DelayedTask delayed = new DelayedTask(this, kind, task);
        delayed.scheduledFuture = executor.schedule(() -> {
            delayed.scheduledFuture = null;
            task.run();
        }, delayMillis, TimeUnit.MILLISECONDS);
        return delayed;
    }
}

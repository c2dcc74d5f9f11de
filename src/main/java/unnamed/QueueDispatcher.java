/*
 * Keeps a weighted count of holders, an optional queue of tasks run one at a time on request, and
 * a flag that lets the last release call the subclass's shutdown hook. Subclasses supply shutdown
 * and getTimeoutMillis.
 */
package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class QueueDispatcher extends CoroutineDispatcher
{
    public static final int DEFAULT_STATE;
    public long pendingCount;
    public boolean shutdownRequested;
    public ArrayDeque taskQueue;

    public abstract long getTimeoutMillis();

    public final void release(final boolean b) {
        // Two counts share one long: true weighs 2^32 and false weighs 1, so acquire(true)
        // followed by acquire(false) gives 4294967297. Each release must pass the same flag as its
        // acquire.
        this.pendingCount -= (b ? 4294967296L : 1L);
        if (this.pendingCount <= 0L & this.shutdownRequested) {
            this.shutdown();
        }
    }

    public abstract void shutdown();

    public final void acquire(final boolean shutdownRequested) {
        this.pendingCount += (shutdownRequested ? 4294967296L : 1L);
        if (shutdownRequested) {
            return;
        }
        this.shutdownRequested = true;
    }

    public final boolean runNextTask() {
        final ArrayDeque taskQueue = this.taskQueue;
        boolean b = false;
        if (taskQueue == null) {
            return false;
        }
        final QueuedTask task = (QueuedTask)(taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (task != null) {
            task.run();
            b = true;
        }
        return b;
    }

    static {
        DEFAULT_STATE = 0;
    }
}

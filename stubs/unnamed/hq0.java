// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Semaphore;

/** Runs at most a fixed number of tasks at once; scheduleNext starts the next waiting one. */
public abstract class hq0 {
    public final Semaphore semaphore;

    public hq0(int permits) {
        this.semaphore = new Semaphore(permits);
    }

    public abstract void scheduleNext();
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Semaphore;

/** The semaphore behind a SemaphoreHandle. */
public class SemaphoreHolder implements SemaphoreHandle {
    public final Semaphore semaphore;

    public SemaphoreHolder(Semaphore semaphore) {
        this.semaphore = semaphore;
    }
}

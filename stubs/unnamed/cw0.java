// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Semaphore;

/** Runs tasks under a semaphore that is released after each. */
public class cw0 {
    public final Semaphore semaphore = new Semaphore(1);
}

// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A handle whose semaphore is released after a task. */
public interface SemaphoreHandle {
}

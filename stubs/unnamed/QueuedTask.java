// Stand-in for kotlinx-coroutines (DispatchedTask) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface QueuedTask extends Runnable {
}

// Stand-in for androidx DataStore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Collects until told to stop; suspends through the continuation. */
public interface SuspendingFlow {
    Object collectSuspend(boolean stop, rr continuation);
}

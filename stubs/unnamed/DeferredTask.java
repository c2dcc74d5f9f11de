// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Runs what was deferred. */
public interface DeferredTask {
    void runPending();
}

// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Executor;

/** A task that re-submits itself to owner. */
public abstract class ConnectionTask implements Runnable {
    public Executor owner;
}

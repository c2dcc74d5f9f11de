// Stand-in for gRPC (ManagedChannelImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A channel's shutdown state and the steps that finish it. */
public abstract class ChannelCore {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminating;

    public abstract void releaseResources(boolean force);

    public abstract void shutdownChildren();

    public abstract void maybeTerminate();
}

// Stand-in for gRPC (ManagedChannelImpl.RealChannel) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A channel and its pending shutdown marker. */
public class ChannelWrapper {
    public Level2 channel;
    public final AtomicReference<Object> pendingRef = new AtomicReference<>();
}

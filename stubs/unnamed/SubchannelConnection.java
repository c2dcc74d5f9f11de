// Stand-in for gRPC (InternalSubchannel) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Executor;

/** A subchannel: its executor and the transport waiting to be shut down. */
public class SubchannelConnection {
    public Executor executor;
    public ManagedTransport shutdownTransport;
    public Object shutdownTask;
}

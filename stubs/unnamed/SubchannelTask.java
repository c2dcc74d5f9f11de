// Stand-in for gRPC (InternalSubchannel) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Kind 0 shuts the subchannel's pending transport down with the status. */
public final class SubchannelTask implements Runnable {
    public final SubchannelConnection connection;
    public final Status2 status;
    public final int kind;

    public SubchannelTask(SubchannelConnection connection, Status2 status, int kind) {
        this.connection = connection;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        ManagedTransport transport = connection.shutdownTransport;
        if (transport != null) {
            connection.shutdownTransport = null;
            transport.shutdown(status);
        }
    }
}

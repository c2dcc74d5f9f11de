// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Reads framed messages and delivers as many as were requested. */
public abstract class MessageReader {
    public long pendingDeliveries;

    public abstract boolean isClosed();

    public abstract void deliver();
}

// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Queues outgoing messages and flushes them. */
public interface OutputChannel {
    void enqueue(Object message);

    void flush();
}

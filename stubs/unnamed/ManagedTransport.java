// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A client transport that can be shut down with a status. */
public interface ManagedTransport {
    void shutdown(Status2 status);
}

// Stand-in for gRPC (Metadata) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class RequestHeaders {
}

// Stand-in for gRPC (okhttp AbstractClientStream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public abstract class BaseStream {
}

// Stand-in for gRPC (OkHttpClientStream) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A stream whose sink writes the request headers with a GET payload. */
public abstract class TransportClientStream extends BaseStream {
    public interface Sink {
        void writeHeaders(RequestHeaders headers, byte[] payload);
    }

    public Sink sink;
}

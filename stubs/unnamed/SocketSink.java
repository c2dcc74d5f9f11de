// Stand-in for gRPC (okhttp transport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.net.Socket;

/** The buffered sink in front of a transport's socket. */
public class SocketSink {
    public HttpTransport exceptionHandler;
    public FrameSink sink;
    public DataBuffer buffer = new DataBuffer();
    public Socket socket;
}

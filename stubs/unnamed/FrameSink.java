// Stand-in for gRPC (okhttp transport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.IOException;

/** Where buffered frame bytes are written. */
public interface FrameSink {
    void write(DataBuffer source, long byteCount) throws IOException;

    void close() throws IOException;
}

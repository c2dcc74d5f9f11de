// Stand-in for gRPC (okhttp transport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

/** A client transport: its executor, frame handler, lock and stream limit. */
public abstract class HttpTransport {
    public final Object lock = new Object();
    public Executor executor;
    public Runnable frameHandler;
    public int maxConcurrentStreams;

    public abstract void onException(IOException e);

    public abstract void startPendingStreams();
}

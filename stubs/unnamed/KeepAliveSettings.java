// Stand-in for gRPC (okhttp transport) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/** The keepalive time, raised when the server asks for less pinging. */
public class KeepAliveSettings {
    public static final Logger logger = Logger.getLogger(KeepAliveSettings.class.getName());

    public final AtomicLong keepAliveTimeNanos = new AtomicLong();
}

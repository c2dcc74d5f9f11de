// Stand-in for gRPC (StreamListener.MessageProducer) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.InputStream;

/** Hands out received messages; null when there are no more. */
public interface MessageSource {
    InputStream next();
}

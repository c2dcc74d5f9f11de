// Stand-in for gRPC (ManagedChannelImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Executor;

/** A channel's sync context and the attribute key of its resolution listener. */
public class ResetTask {
    public static final AttributeKey RESULT_LISTENER_KEY = new AttributeKey("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");

    public Executor executor;
}

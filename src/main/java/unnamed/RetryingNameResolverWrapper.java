/*
 * Wraps an InitCallback for a ResetTask. Errors go to the delegate first, and then a
 * DispatchRunnable2 is queued on the task's executor. Results are re-issued to the delegate with a
 * ResolutionResultListener for the channel merged into their attributes. An outcome that already
 * carries a listener is reported as an illegal state and is not forwarded.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forwards resolver callbacks to the delegate after placing a ResolutionResultListener for the
 * channel into the result attributes.
 */
public final class RetryingNameResolverWrapper extends InitCallback {
    public final ResetTask channel;
    public final InitCallback delegate;

    public RetryingNameResolverWrapper(ResetTask resetTask, InitCallback initCallback) {
        this.channel = resetTask;
        this.delegate = initCallback;
    }

    @Override
    public final void onResolutionError(Status2 status2) {
        this.delegate.onResolutionError(status2);
        // This is queued only after the delegate has handled the error, on the channel's executor.
        this.channel.executor.execute(new DispatchRunnable2(this, 25));
    }

    @Override
    public final void onResolutionResult(ResolutionOutcome outcome) {
        AttributeMap attributes = outcome.attributes;
        AttributeKey listenerKey = ResetTask.RESULT_LISTENER_KEY;
        // A listener already under this key means the outcome has been wrapped before, which the
        // wrapper rejects.
        if (attributes.entries.get(listenerKey) == null) {
            List addresses = outcome.addresses;
            ConfigResult serviceConfig = outcome.serviceConfig;
            ResolutionResultListener listener = new ResolutionResultListener(this.channel);
            // Put the listener first, then copy every other attribute that is not yet present
            IdentityHashMap map = new IdentityHashMap<>(1);
            map.put(listenerKey, listener);
            for (Map.Entry entry : (Set<Map.Entry>) attributes.entries.entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    map.put((AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            AttributeMap merged = new AttributeMap(map);
            // The addresses and service config pass through unchanged; only the attributes gain
            // the listener.
            ResolutionOutcome wrapped = new ResolutionOutcome(addresses, merged, serviceConfig);
            this.delegate.onResolutionResult(wrapped);
            return;
        }
        ExceptionHelper.reportIllegalState("RetryingNameResolver can only be used once to wrap a NameResolver");
    }
}

/*
 * Continuation that resumes StoreCollector.emit: each resume stores the incoming value in result,
 * flags label, and calls emit again with this same object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendContinuation extends ContinuationBase2 {
    public final StoreCollector owner;
    public Object result;
    public int label;

    public SuspendContinuation(StoreCollector storeCollector, CoroutineContext coroutineContext) {
        super(coroutineContext);
        this.owner = storeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering the collector.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

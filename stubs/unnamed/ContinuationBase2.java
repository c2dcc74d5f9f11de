// Stand-in for kotlin coroutines (ContinuationImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation that runs invokeSuspend with the result it is resumed with. */
public abstract class ContinuationBase2 implements Continuation<Object> {
    private final CoroutineContext context;

    public ContinuationBase2(CoroutineContext context) {
        this.context = context;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        invokeSuspend(result);
    }
}

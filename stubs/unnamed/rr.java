// Stand-in for kotlin coroutines (ContinuationImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation step that resumes its completion's context; invokeSuspend runs the step. */
public abstract class rr implements Continuation<Object> {
    public final qr completion;

    public rr(qr completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        invokeSuspend(result);
    }
}

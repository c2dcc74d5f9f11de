// Stand-in for kotlin's SuspendLambda under the obfuscated name a library fragment in unnamed/ uses: a suspend lambda as a continuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class sv1 implements qr {
    public final int arity;
    public final qr completion;

    public sv1(int arity, qr completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract qr create(Object receiver, qr completion);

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

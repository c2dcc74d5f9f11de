/*
 * Coroutine lambda of arity 2 whose body does nothing but complete with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaInvoker extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendLambdaInvoker(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // once, returning Unit without using the body's result.
        SuspendLambdaInvoker suspendLambdaInvoker = (SuspendLambdaInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        suspendLambdaInvoker.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resumed value to ArrayUtils2.throwOnFailure, then finishes without
        // suspending.
        ArrayUtils2.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    public SuspendLambdaInvoker(int i, Continuation continuation) {
        super(i, continuation);
    }
}

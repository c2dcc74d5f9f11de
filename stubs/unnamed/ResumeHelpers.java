// Stand-in for kotlinx-coroutines (DispatchedContinuation.resumeCancellableWith, recoverResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Resumes a continuation with a completed coroutine's state. */
public final class ResumeHelpers {
    public static void resumeCancellable(Continuation2 continuation, Object result) {
        continuation.resumeWith(result);
    }

    /** A failed state becomes kotlin's Result.Failure; any other state is the value itself. */
    public static Object toResult(Object state) {
        if (state instanceof Throwable) {
            return kotlin.ResultKt.createFailure((Throwable) state);
        }
        return state;
    }
}

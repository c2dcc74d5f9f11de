// Stand-in for kotlin coroutines (IntrinsicsKt.intercepted) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The continuation as its dispatcher would run it; no dispatcher is in between here, so it is itself. */
public final class ContinuationHelpers {
    public static Continuation2 intercept(Continuation2 continuation) {
        return continuation;
    }
}

/*
 * Completes a continuation under a three-state int flag that is changed only by an Unsafe
 * compare-and-swap. f hands every result to g, and the static block finds the flag's field offset
 * once so g can read and swap it atomically.
 */
package unnamed;

import sun.misc.Unsafe;

public final class DispatchedCoroutine extends ContinuationBase {
    public static final long decisionOffset;
    private volatile int _decision$volatile = 0;

    static {
        try {
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            // The generic rethrow lets a checked reflection exception leave the static initializer
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void f(Object o) {
        g(o);
    }

    // While undecided (0) the decision is switched to 2 and nothing more happens;
    // if it is already 1 the result is passed on to the intercepted delegate.
    @Override
    public final void g(Object o) {
        Unsafe unsafe;
        long offset;
        // The loop repeats only when the swap from 0 to 2 fails because another thread changed the
        // flag; it then acts on that new value.
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = DispatchedCoroutine.decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    ResumeHelpers.resumeCancellable(ContinuationHelpers.intercept(delegate), ResumeHelpers.toResult(o));
                    return;
                }
                ErrorHelpers.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public DispatchedCoroutine(Continuation2 delegate, bs context) {
        super(delegate, context);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

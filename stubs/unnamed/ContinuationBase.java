// Stand-in for kotlinx-coroutines' ScopeCoroutine (internal there), for a library fragment in unnamed/: a coroutine over the caller's continuation.
package unnamed;

/** A coroutine that resumes its delegate continuation when it completes (f/g: afterCompletion/afterResume). */
public abstract class ContinuationBase {
    public final Continuation2 delegate;
    public final bs context;

    public ContinuationBase(Continuation2 delegate, bs context) {
        this.delegate = delegate;
        this.context = context;
    }

    public abstract void f(Object state);

    public abstract void g(Object state);
}

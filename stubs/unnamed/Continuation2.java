// Stand-in for kotlin coroutines (Continuation) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A continuation that can be resumed with a result. */
public interface Continuation2 {
    void resumeWith(Object result);
}

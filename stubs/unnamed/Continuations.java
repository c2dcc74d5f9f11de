// Stand-in for kotlin coroutines internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A suspended computation that can be resumed. */
public abstract class Continuations {
    public abstract void resume();
}

// Stand-in for androidx-concurrent-futures internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** Completes future with a value or an exception. */
public abstract class ResultSlot {
    public Object future;

    public abstract boolean setException(Throwable error);
}

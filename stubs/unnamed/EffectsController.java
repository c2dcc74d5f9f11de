// Stand-in for androidx-fragment internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** Runs the visual effects of fragment operations. */
public abstract class EffectsController {
    /** Applies an operation's final state to its fragment's view (the library's own work). */
    public abstract void applyContainerChanges(PendingOperation operation);
}

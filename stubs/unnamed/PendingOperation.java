// Stand-in for androidx-fragment internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** An operation queued on an EffectsController. */
public class PendingOperation {
}

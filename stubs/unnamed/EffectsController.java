// Stand-in for androidx-fragment internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** Runs the visual effects of fragment operations. */
public class EffectsController {
}

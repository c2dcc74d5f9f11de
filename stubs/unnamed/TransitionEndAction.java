// Stand-in for androidx-fragment (DefaultSpecialEffectsController) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.view.ViewGroup;

/** Ends a view transition in container, then tells callback the effect is complete. */
public class TransitionEndAction {
    /** Told when the effect is complete. */
    public interface EffectCallback {
        void complete();
    }

    public ViewGroup container;
    public EffectCallback callback;
}

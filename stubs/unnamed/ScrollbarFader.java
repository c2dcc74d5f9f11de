// Stand-in for recyclerview (FastScroller) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.animation.ValueAnimator;

/** Shows and hides a fast-scroll bar; animationState 1 = fading in, 2 = shown, 3 = fading out. */
public class ScrollbarFader {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}

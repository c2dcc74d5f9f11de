// Stand-in for material (ClearTextEndIconDelegate animator listeners) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0: the icon is shown when the show animation starts; kind 1: hidden when the hide animation ends. */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final EndIconController owner;
    public final int kind;

    public AnimatorStateListener(EndIconController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            owner.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            owner.textInputLayout.setEndIconVisible(false);
        }
    }
}

/*
 * Animator listener that applies the animated Float to the clear-text end icon: mode 0 sets its
 * alpha, and any other mode sets both scale factors.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ClearTextEndIconDelegate owner;

    public ViewAnimationUpdater(ClearTextEndIconDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ClearTextEndIconDelegate clearTextEndIconDelegate = owner;
        
        int i = this.mode;
        switch (i) {
            case 0:
                // The animator must produce Float values, or the cast throws ClassCastException.
                float fFloatValue = ((Float) animation.getAnimatedValue()).floatValue();
                clearTextEndIconDelegate.iconView.setAlpha(fFloatValue);
                return;
            default:
                float fFloatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                View view = clearTextEndIconDelegate.iconView;
                // X and Y get the same value, so the icon keeps its proportions while it scales.
                view.setScaleX(fFloatValue2);
                view.setScaleY(fFloatValue2);
                return;
        }
    }
}

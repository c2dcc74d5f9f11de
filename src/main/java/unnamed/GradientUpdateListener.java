/*
 * On each animation frame, shifts the gradient horizontally by the animator's current float value
 * and redraws the text. One Matrix instance is reused across all frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Matrix;

/** Slides the shimmer's gradient along the text by the animated offset. */
public final class GradientUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerTextController shimmer;
    public final LinearGradient gradient;
    public final Matrix matrix = new Matrix();

    public GradientUpdateListener(ShimmerTextController shimmer, LinearGradient gradient) {
        this.shimmer = shimmer;
        this.gradient = gradient;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. setTranslate replaces the previous offset
        // instead of adding to it, so the position tracks the animated value directly.
        this.matrix.setTranslate((Float) animation.getAnimatedValue(), 0f);
        this.gradient.setLocalMatrix(this.matrix);
        // Setting the local matrix does not redraw the text by itself. invalidate makes the view
        // draw again with the shifted gradient.
        this.shimmer.textView.invalidate();
    }
}

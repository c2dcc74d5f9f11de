/*
 * Slides a LinearGradient sideways as an animator runs: each frame's float value becomes an x
 * translation in a shared Matrix, which is set on the gradient before the TextView is invalidated
 * to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.widget.TextView;

import com.drabelix.app.RtpActivity;

public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final Matrix shaderMatrix;
    public final LinearGradient gradient;
    public final TextView textView;
    
    public ShimmerUpdateListener(final Matrix shaderMatrix, final LinearGradient gradient, final TextView textView) {
        this.shaderMatrix = shaderMatrix;
        this.gradient = gradient;
        this.textView = textView;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int initMarker = RtpActivity.INIT_MARKER;
        valueAnimator.getClass();
        final Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The animator must produce Float values; for example 40f shifts the gradient 40 units
        // right with no vertical move.
        final float floatValue = (float)animatedValue;
        final Matrix shaderMatrix = this.shaderMatrix;
        shaderMatrix.setTranslate(floatValue, 0.0f);
        this.gradient.setLocalMatrix(shaderMatrix);
        this.textView.invalidate();
    }
}

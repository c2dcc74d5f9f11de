package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** A moving gold gradient over a title's text (DispatchRunnable2 kind 23 starts it). */
public final class ShimmerTextController {
    public final TextView textView;
    public boolean enabled = true;
    public boolean paused;
    public int lastWidth;
    public ValueAnimator animator;

    public ShimmerTextController(TextView textView) {
        this.textView = textView;
    }
}

/*
 * Each run builds a new animator that starts from 0, so running it again restarts the fill instead
 * of continuing it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.drabelix.app.RtpActivity;

/** The game popup's RTP bar: fills from 0 to the game's RTP percent over 800 ms, decelerating. */
public final class ProgressRunnable implements Runnable {
    public final RtpActivity activity;
    public final ProgressBar bar;
    public final int value;

    public ProgressRunnable(RtpActivity activity, ProgressBar bar, int value) {
        this.activity = activity;
        this.bar = bar;
        this.value = value;
    }

    @Override
    public final void run() {
        // Drives the bar's setProgress by property name. For example, value 87 moves the bar from
        // 0 to 87, fast at first and then slowing.
        ObjectAnimator animator = ObjectAnimator.ofInt(bar, "progress", 0, value);
        animator.setDuration(800L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}

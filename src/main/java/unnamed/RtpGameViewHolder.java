/*
 * Row holder that owns its two running animators, so a recycled row can stop the previous item's
 * animations before it is bound again.
 */
package unnamed;

import android.animation.ObjectAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Row of R.layout.item_rtp_game (HomeFeedAdapter view type 3); keeps the row's RTP bar and rank pulse animators. */
public final class RtpGameViewHolder extends RecyclerView.ViewHolder {
    public final HomeFeedAdapter adapter;
    public final RtpGameBinding binding;
    public ObjectAnimator progressAnimator;
    public ObjectAnimator pulseAnimator;

    public RtpGameViewHolder(HomeFeedAdapter adapter, RtpGameBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Cancels and drops both animators, and nulls them even when they were already null. It then
     * restores the rank text to full opacity, because a cancelled pulse leaves the alpha wherever
     * it stopped.
     */
    public final void cancelAnimations() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = null;
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = null;
        binding.textRank.setAlpha(1.0f);
    }
}

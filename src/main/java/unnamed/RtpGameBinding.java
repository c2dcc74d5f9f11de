package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding for R.layout.item_rtp_game; HomeFeedAdapter fills the fields after its lookups. */
public final class RtpGameBinding {
    public MaterialCardView root;
    public ImageView imageGame;
    public ProgressBar progressRtp;
    public TextView textName;
    public TextView textProvider;
    public TextView textRank;
    public TextView textRtp;
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

/**
 * A match row of the live-score list (HomeFeedAdapter viewType 2). The row is built in code and
 * its views are found by the tags HomeFeedAdapter and CommonUtils.createBadgeLayout give them.
 * A tap hands the bound match to onMatchClick.
 */
public final class ControllerHost extends RecyclerView.ViewHolder {
    public final Invocable onMatchClick;
    public final TextView leagueView;
    public final TextView liveView;
    public final ImageView homeLogoView;
    public final ImageView awayLogoView;
    public final TextView homeInitialsView;
    public final TextView awayInitialsView;
    public final TextView homeNameView;
    public final TextView awayNameView;
    public final TextView scoreView;
    public final TextView statusView;
    public final TextView kickoffView;
    public ScoreMatch selectedMatch;

    public ControllerHost(View itemView, ChatActionDispatcher onMatchClick) {
        super(itemView);
        this.onMatchClick = onMatchClick;
        this.leagueView = (TextView) itemView.findViewWithTag("match_league");
        this.liveView = (TextView) itemView.findViewWithTag("match_live");
        this.homeLogoView = (ImageView) itemView.findViewWithTag("home_logo");
        this.awayLogoView = (ImageView) itemView.findViewWithTag("away_logo");
        this.homeInitialsView = (TextView) itemView.findViewWithTag("home_badge");
        this.awayInitialsView = (TextView) itemView.findViewWithTag("away_badge");
        this.homeNameView = (TextView) itemView.findViewWithTag("home_name");
        this.awayNameView = (TextView) itemView.findViewWithTag("away_name");
        this.scoreView = (TextView) itemView.findViewWithTag("score");
        this.statusView = (TextView) itemView.findViewWithTag("status");
        this.kickoffView = (TextView) itemView.findViewWithTag("kickoff");
        itemView.setOnClickListener(new ClickActions(this, 4));
    }

    /**
     * An https logo is loaded over the badge and the initials are hidden; anything else clears
     * the logo a recycled row may still hold and shows the initials.
     */
    public final void updateTeamDisplay(ImageView logoView, TextView initialsView, String logoUrl) {
        if (logoUrl.startsWith("https://")) {
            initialsView.setVisibility(View.INVISIBLE);
            logoView.setVisibility(View.VISIBLE);
            Glide.with(logoView).load(logoUrl).centerInside().into(logoView);
        } else {
            Glide.with(logoView).clear(logoView);
            logoView.setVisibility(View.GONE);
            initialsView.setVisibility(View.VISIBLE);
        }
    }
}

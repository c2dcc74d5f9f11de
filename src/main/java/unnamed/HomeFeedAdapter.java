/*
 * Drives one RecyclerView list in one of four modes, fixed by the constructor: admin stories,
 * banners, match cards or RTP game cards. The mode is kept in viewType and picks the branch in
 * getItemCount, onCreateViewHolder, onBindViewHolder and onViewRecycled, so one adapter only ever
 * creates and binds one kind of holder. Stories and RTP games inflate XML layouts, while banners
 * and match cards build their view trees in code. onBindViewHolder casts each item to the type its
 * mode expects. Match holders receive the listener directly, while the other modes pass the
 * adapter itself to their click handlers.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.drabelix.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: admin stories, 1: banners, 2: matches, 3: RTP games
    public final int viewType;
    /**
     * Typed as Invocable, so every constructor argument type must implement it. Match mode casts
     * it back to ChatActionDispatcher when creating a ControllerHost.
     */
    public final Invocable listener;
    /**
     * Untyped list whose element type follows viewType: AdminStory, Banner, ScoreMatch or
     * RecommendedGame, as cast in onBindViewHolder. Match mode starts from
     * CollectionsKt.emptyList(); the others start from a fresh ArrayList that setItems edits in
     * place.
     */
    public List items;
    // Keeps the first eight sorted entries and pads with nulls, which bind as placeholders.
    public void setItems(final List list) {
        final List items = this.items;
        items.clear();
        // Sorts with ComparatorSwitch(10), then keeps at most eight. For example, 11 entries leave
        // the first eight in sorted order, while 3 entries leave three plus five nulls from the
        // loop below. Only the RTP game branch of onBindViewHolder accepts null items.
        items.addAll(CollectionsKt.take(CollectionsKt.sortedWith(list, new ComparatorSwitch(10)), 8));
        while (items.size() < 8) {
            items.add(null);
        }
        // A full refresh, because both the order and the contents may have changed.
        this.notifyDataSetChanged();
    }
    /**
     * Converts dp to pixels with the system display density and truncates toward zero. At density
     * 2.75, dp(32) is 88 and dp(164) is 451. Unlike CommonUtils.dpToPx, it needs no Context.
     */
    public static int dp(final int i) {
        return (int)(i * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Match-card mode (2); items stays empty until it is replaced.
     */
    public HomeFeedAdapter(ChatActionDispatcher chatActionDispatcher) {
        super();
        this.viewType = 2;
        this.listener = chatActionDispatcher;
        this.items = CollectionsKt.emptyList();
    }
    /**
     * The unused byte only tells this constructor apart from the match one. It selects RTP game
     * mode (3) with the same listener type.
     */
    public HomeFeedAdapter(final ChatActionDispatcher chatActionDispatcher, byte b) {
        super();
        this.viewType = 3;
        this.listener = chatActionDispatcher;
        this.items = new ArrayList();
    }
    /**
     * Admin story mode (0).
     */
    public HomeFeedAdapter(AdminStoryActionHandler handler) {
        super();
        this.viewType = 0;
        this.listener = handler;
        this.items = new ArrayList();
    }
    /**
     * Banner mode (1).
     */
    public HomeFeedAdapter(final MainActivityActionHandler listener) {
        super();
        this.viewType = 1;
        this.listener = listener;
        this.items = new ArrayList();
    }
    /**
     * Every branch returns the list size, so in RTP mode the null placeholders padded by setItems
     * count as rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
        case 0:
            return this.items.size();
        case 1:
            return this.items.size();
        case 2:
            return this.items.size();
        default:
            return this.items.size();
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.viewType) {
        case 0: {
            // AdminStoryViewHolder is given only the inflated root, so it reaches its thumbnail,
            // caption, time and video-indicator views from there.
            return new AdminStoryViewHolder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_admin_story, viewGroup, false)));
        }
        case 1: {
            final Context context = viewGroup.getContext();
            final MaterialCardView materialCardView = new MaterialCardView(context);
            // Card width is the screen width less 32dp. At 1080px wide and density 2.75, that is
            // 1080 - 88 = 992px. Height is a fixed 164dp, with an 8dp end margin.
            final int n2 = context.getResources().getDisplayMetrics().widthPixels - dp(32);
            final int dp = dp(164);
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(n2, dp);
            layoutParams.setMarginEnd(dp(8));
            materialCardView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            materialCardView.setRadius((float)dp(20));
            materialCardView.setStrokeWidth(dp(1));
            materialCardView.setStrokeColor(Color.parseColor("#8A681D"));
            materialCardView.setCardElevation(0.0f);
            materialCardView.setCardBackgroundColor(Color.parseColor("#0D0C09"));
            final FrameLayout frameLayout = new FrameLayout(context);
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, -1));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout.addView((View)imageView);
            final View view = new View(context);
            view.setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, -1));
            // A horizontal gradient from a nearly opaque dark shade to a mostly transparent one,
            // laid over the image so the text column stays readable.
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { Color.parseColor("#F2050608"), Color.parseColor("#66050608") }));
            frameLayout.addView(view);
            final LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, -1));
            // A vertical column with Gravity.BOTTOM (80), so the label, title and subtitle sit at
            // the lower edge of the card.
            linearLayout.setOrientation(1);
            linearLayout.setGravity(80);
            linearLayout.setPadding(dp(18), dp(16), dp(18), dp(17));
            final TextView textView = new TextView(context);
            textView.setText("NOVAPLAY UPDATE");
            textView.setTextSize(9.0f);
            textView.setTextColor(Color.parseColor("#F2C94C"));
            // Style 1 is Typeface.BOLD.
            textView.setTypeface(textView.getTypeface(), 1);
            textView.setLetterSpacing(0.12f);
            final TextView textView2 = new TextView(context);
            textView2.setTextSize(19.0f);
            textView2.setMaxLines(2);
            // -1 is opaque white.
            textView2.setTextColor(-1);
            textView2.setTypeface(textView2.getTypeface(), 1);
            final TextView textView3 = new TextView(context);
            textView3.setTextSize(11.0f);
            textView3.setMaxLines(2);
            textView3.setTextColor(Color.parseColor("#D8D9DC"));
            linearLayout.addView((View)textView);
            // Title and subtitle each sit 4dp below the previous view and are capped at two lines.
            final LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
            titleParams.topMargin = dp(4);
            linearLayout.addView((View)textView2, (ViewGroup.LayoutParams)titleParams);
            final LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-1, -2);
            subtitleParams.topMargin = dp(4);
            linearLayout.addView((View)textView3, (ViewGroup.LayoutParams)subtitleParams);
            frameLayout.addView((View)linearLayout);
            materialCardView.addView((View)frameLayout);
            // Only the image, title and subtitle views go to the holder; the fixed label text
            // never changes after creation.
            return new BannerViewHolder(materialCardView, imageView, textView2, textView3);
        }
        case 2: {
            final Context context2 = viewGroup.getContext();
            final LinearLayout linearLayout2 = new LinearLayout(context2);
            linearLayout2.setOrientation(1);
            // 17 is Gravity.CENTER.
            linearLayout2.setGravity(17);
            linearLayout2.setClickable(true);
            linearLayout2.setFocusable(true);
            linearLayout2.setForeground(context2.getDrawable(android.R.drawable.list_selector_background));
            // Padding is uneven: 12dp start, 8dp top, 10dp end and 7dp bottom.
            linearLayout2.setPadding(CommonUtils.dpToPx(context2, 12), CommonUtils.dpToPx(context2, 8), CommonUtils.dpToPx(context2, 10), CommonUtils.dpToPx(context2, 7));
            final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { Color.parseColor("#33250E"), Color.parseColor("#15191B"), Color.parseColor("#090B0C") });
            // Corner radius and stroke width are truncated to whole pixels. At density 1.5, for
            // example, the radius is 19px (from 19.5) and the stroke is 1px.
            background.setCornerRadius((float)(int)(context2.getResources().getDisplayMetrics().density * 13.0f));
            background.setStroke((int)(context2.getResources().getDisplayMetrics().density * 1.0f), Color.parseColor("#59471F"));
            linearLayout2.setBackground(background);
            // Fixed card height of 152dp. The three rows below take 24 + 80 + 29 = 133dp; adding
            // 15dp of vertical padding gives 148dp, leaving 4dp spare.
            final RecyclerView.LayoutParams layoutParams2 = new RecyclerView.LayoutParams(-1, CommonUtils.dpToPx(context2, 152));
            layoutParams2.bottomMargin = CommonUtils.dpToPx(context2, 8);
            linearLayout2.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            final LinearLayout linearLayout3 = new LinearLayout(context2);
            linearLayout3.setOrientation(0);
            linearLayout3.setGravity(16);
            // Header row: the league text on the left, with the live or prediction label in a
            // fixed 58dp slot on the right.
            final TextView textView4 = CommonUtils.createTextView(context2, "", 11.0f, "#E5BF57", true);
            // Tags label child views by role. ControllerHost is built from the root alone, yet it
            // exposes these views as fields.
            textView4.setTag((Object)"match_league");
            textView4.setMaxLines(1);
            // Width 0 with weight 1 makes the league text fill whatever space the 58dp label
            // leaves.
            linearLayout3.addView((View)textView4, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -1, 1.0f));
            final TextView textView5 = CommonUtils.createTextView(context2, "", 9.5f, "#4ADE80", true);
            textView5.setTag((Object)"match_live");
            // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL.
            textView5.setGravity(8388629);
            linearLayout3.addView((View)textView5, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(CommonUtils.dpToPx(context2, 58), -1));
            linearLayout2.addView((View)linearLayout3, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context2, 24)));
            final LinearLayout linearLayout4 = new LinearLayout(context2);
            linearLayout4.setOrientation(0);
            linearLayout4.setGravity(17);
            // Middle row: a weighted badge column on each side of a fixed 98dp score column. The
            // two createBadgeLayout calls differ only in their boolean flag.
            linearLayout4.addView(CommonUtils.createBadgeLayout(context2, true), (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -1, 1.0f));
            final LinearLayout linearLayout5 = new LinearLayout(context2);
            linearLayout5.setOrientation(1);
            linearLayout5.setGravity(17);
            final TextView textView6 = CommonUtils.createTextView(context2, "", 23.0f, "#F7F7F7", true);
            textView6.setTag((Object)"score");
            textView6.setGravity(17);
            linearLayout5.addView((View)textView6, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context2, 39)));
            final TextView textView7 = CommonUtils.createTextView(context2, "", 10.0f, "#E2BC4E", true);
            textView7.setTag((Object)"status");
            textView7.setGravity(17);
            textView7.setMaxLines(1);
            linearLayout5.addView((View)textView7, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context2, 24)));
            linearLayout4.addView((View)linearLayout5, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(CommonUtils.dpToPx(context2, 98), -1));
            linearLayout4.addView(CommonUtils.createBadgeLayout(context2, false), (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -1, 1.0f));
            linearLayout2.addView((View)linearLayout4, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context2, 80)));
            final LinearLayout linearLayout6 = new LinearLayout(context2);
            linearLayout6.setOrientation(0);
            linearLayout6.setGravity(16);
            final TextView textView8 = CommonUtils.createTextView(context2, "", 9.5f, "#B8BBBD", false);
            textView8.setTag((Object)"kickoff");
            textView8.setMaxLines(1);
            linearLayout6.addView((View)textView8, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -1, 1.0f));
            final TextView textView9 = CommonUtils.createTextView(context2, "Lihat detail pertandingan  ›", 9.0f, "#E6C96F", true);
            textView9.setGravity(8388629);
            textView9.setMaxLines(1);
            linearLayout6.addView((View)textView9, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -1));
            linearLayout2.addView((View)linearLayout6, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context2, 29)));
            // The listener is cast back here, so match mode requires the ChatActionDispatcher
            // given to its constructor.
            return new ControllerHost(linearLayout2, (ChatActionDispatcher)this.listener);
        }
        default: {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rtp_game, viewGroup, false);
            // missingId is advanced before each lookup, so when a lookup fails, the error names
            // the first ID absent from item_rtp_game.
            int missingId = R.id.imageGame;
            final ImageView imageGame = (ImageView)ViewBindings.findChildViewById(view, R.id.imageGame);
            if (imageGame != null) {
                missingId = R.id.progressRtp;
                final ProgressBar progressRtp = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressRtp);
                if (progressRtp != null) {
                    missingId = R.id.textName;
                    final TextView textName = (TextView)ViewBindings.findChildViewById(view, R.id.textName);
                    if (textName != null) {
                        missingId = R.id.textProvider;
                        final TextView textProvider = (TextView)ViewBindings.findChildViewById(view, R.id.textProvider);
                        if (textProvider != null) {
                            missingId = R.id.textRank;
                            final TextView textRank = (TextView)ViewBindings.findChildViewById(view, R.id.textRank);
                            if (textRank != null) {
                                missingId = R.id.textRtp;
                                final TextView textRtp = (TextView)ViewBindings.findChildViewById(view, R.id.textRtp);
                                if (textRtp != null) {
                                    // The layout root itself is cast to MaterialCardView.
                                    final MaterialCardView root = (MaterialCardView)view;
                                    final RtpGameBinding binding = new RtpGameBinding();
                                    binding.root = root;
                                    binding.imageGame = imageGame;
                                    binding.progressRtp = progressRtp;
                                    binding.textName = textName;
                                    binding.textProvider = textProvider;
                                    binding.textRank = textRank;
                                    binding.textRtp = textRtp;
                                    return new RtpGameViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int n) {
        switch (this.viewType) {
        case 0: {
            final AdminStoryViewHolder storyHolder = (AdminStoryViewHolder)holder;
            final ImageView thumbnailView = storyHolder.thumbnailView;
            final AdminStory story = (AdminStory)this.items.get(n);
            final TextView captionView = storyHolder.captionView;
            final String caption = story.caption;
            // mediaType is compared with equals below, so it must be non-null.
            final String mediaType = story.mediaType;
            String captionText;
            // A blank caption falls back to a prefix chosen by media type, followed by the public
            // actor name.
            if (StringUtils.isBlank(caption)) {
                String prefix;
                if (mediaType.equals("VIDEO")) {
                    prefix = "Video terbaru ";
                }
                else {
                    prefix = "Foto terbaru ";
                }
                captionText = HashUtils.concat(prefix, story.publicActorName);
            }
            else {
                captionText = caption;
            }
            captionView.setText(captionText);
            // Shows the time remaining until expiresAt.
            storyHolder.timeView.setText(NotificationHelper.formatTimeRemaining(story.expiresAt));
            final TextView videoIndicator = storyHolder.videoIndicator;
            int visibility;
            // Visibility 0 is VISIBLE and 8 is GONE, so the marker takes no space on photos.
            if (mediaType.equals("VIDEO")) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            videoIndicator.setVisibility(visibility);
            // dontAnimate skips Glide's transition, and a failed load shows the gold chat bubble
            // drawable instead.
            com.bumptech.glide.Glide.with(thumbnailView).load(story.mediaUrl).centerCrop().dontAnimate().error(R.drawable.ic_chat_bubble_gold).into(thumbnailView);
            // The listener is replaced on each bind, so a click always carries the story now at
            // this position.
            storyHolder.itemView.setOnClickListener((View.OnClickListener)new ActionClickListener(1, this, story));
            return;
        }
        case 1: {
            final BannerViewHolder bannerHolder = (BannerViewHolder)holder;
            // Banner items must be non-null, since their fields are read directly.
            final Banner banner = (Banner)this.items.get(n);
            bannerHolder.titleView.setText(banner.title);
            bannerHolder.subtitleView.setText(banner.subtitle);
            final ImageView imageView = bannerHolder.imageView;
            com.bumptech.glide.Glide.with(imageView).load(banner.imageUrl).centerCrop().into(imageView);
            final View itemView = bannerHolder.itemView;
            // Set before setClickable, since setOnClickListener makes the view clickable again.
            itemView.setOnClickListener((View.OnClickListener)new ClickHandler(bannerHolder, this, banner, 1));
            // A banner counts as linked when actionUrl or actionDestination is non-blank. Unlinked banners
            // are drawn at 0.92 alpha.
            itemView.setClickable(((banner.actionUrl == null || StringUtils.isBlank(banner.actionUrl)) && (banner.actionDestination == null || StringUtils.isBlank(banner.actionDestination))) ^ true);
            // Reads the clickable state back, so alpha follows the link test just applied: linked
            // banners stay fully opaque.
            float alpha = 1.0f;
            if (!itemView.isClickable()) {
                alpha = 0.92f;
            }
            itemView.setAlpha(alpha);
            return;
        }
        case 2: {
            final ControllerHost controllerHost = (ControllerHost)holder;
            final ScoreMatch match = (ScoreMatch)this.items.get(n);
            final TextView kickoffView = controllerHost.kickoffView;
            final TextView scoreView = controllerHost.scoreView;
            final TextView awayInitialsView = controllerHost.awayInitialsView;
            final TextView homeInitialsView = controllerHost.homeInitialsView;
            final TextView statusView = controllerHost.statusView;
            final long kickoffUtcMillis = match.kickoffUtcMillis;
            final MatchState state = match.state;
            final boolean isLikelyLive = state.isLive;
            final MatchPrediction prediction = match.prediction;
            final Team away = match.away;
            final String awayName = away.name;
            final Team home = match.home;
            final String homeName = home.name;
            // The holder keeps the match currently bound; each rebind replaces it.
            controllerHost.selectedMatch = match;
            // An unknown league id gives null, and each league field falls back to an empty string
            // below. An unknown league therefore shows only the two-space separator.
            final SupportedLeague league = MatchUtils.findLeague(match.leagueId);
            final TextView leagueView = controllerHost.leagueView;
            String flag;
            if (league != null) {
                flag = league.flag;
            }
            else {
                flag = null;
            }
            if (flag == null) {
                flag = "";
            }
            String name;
            if (league != null) {
                name = league.name;
            }
            else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            leagueView.setText(new StringBuilder(flag).append("  ").append(name).toString());
            String predictedOutcome;
            // Label precedence: a prediction shows its recommendation's enum name, otherwise a
            // live match shows the LIVE marker, otherwise the label is empty.
            if (prediction != null) {
                predictedOutcome = prediction.recommendation.name();
            }
            else if (isLikelyLive) {
                predictedOutcome = "● LIVE";
            }
            else {
                predictedOutcome = "";
            }
            controllerHost.liveView.setText(predictedOutcome);
            controllerHost.homeNameView.setText(homeName);
            controllerHost.awayNameView.setText(awayName);
            // Initials are the first three characters of shortName; shorter names are kept whole.
            homeInitialsView.setText(StringsKt.take(home.shortName, 3));
            awayInitialsView.setText(StringsKt.take(away.shortName, 3));
            // Each team's logo view, initials view and logoUrl are handed to updateTeamDisplay
            // together.
            controllerHost.updateTeamDisplay(controllerHost.homeLogoView, homeInitialsView, home.logoUrl);
            controllerHost.updateTeamDisplay(controllerHost.awayLogoView, awayInitialsView, away.logoUrl);
            CharSequence scoreText;
            // Score text precedence: the predicted score first, then the real score when both
            // sides are known, then the kickoff time.
            if (prediction != null) {
                scoreText = prediction.homeScore + "  -  " + prediction.awayScore;
            }
            else {
                final Integer homeScore = match.homeScore;
                final Integer awayScore = match.awayScore;
                // Both scores must be present; if either is null, the text falls through to the
                // kickoff time.
                if (homeScore != null && awayScore != null) {
                    final String homeText = homeScore.toString();
                    final String awayText = awayScore.toString();
                    final String string = homeText + "  -  " + awayText;
                    final SpannableString spannable = new SpannableString(string);
                    final String winnerName = MatchUtils.winnerTeamId(match);
                    final int color = Color.parseColor("#48D06D");
                    // The winner's digits turn green. For "2  -  1" with home winning, the span
                    // covers 0 to 1. For "1  -  3" with away winning, length 7 minus awayText
                    // length 1 gives a span from 6 to 7. A winner id matching neither team colours
                    // nothing.
                    if (Intrinsics.areEqual(winnerName, home.id)) {
                        spannable.setSpan(new ForegroundColorSpan(color), 0, homeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    else if (Intrinsics.areEqual(winnerName, away.id)) {
                        final int start = string.length() - awayText.length();
                        spannable.setSpan(new ForegroundColorSpan(color), start, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    scoreText = spannable;
                }
                else {
                    // The kickoff millis are formatted as hour and minute with a literal WIB
                    // suffix, using MatchUtils' formatter.
                    final String format = MatchUtils.createDateFormat("HH:mm 'WIB'").format(new Date(kickoffUtcMillis));
                    scoreText = StringUtils.trim(format);
                }
            }
            scoreView.setText(scoreText);
            String statusText;
            if (prediction != null) {
                // Locale.US keeps a dot as the decimal mark, so a 2.5 line prints "LINE U/O 2.5"
                // on any device. copyOf only wraps the varargs array.
                statusText = "LINE U/O ".concat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[] { Double.valueOf(prediction.overUnderLine) }, 1)));
            }
            else if (isLikelyLive) {
                statusText = match.getStatusText();
            }
            else if (state == MatchState.NOT_STARTED) {
                statusText = "Belum Dimulai";
            }
            else {
                statusText = state.label;
            }
            statusView.setText(statusText);
            String statusColor;
            // Colour follows the same precedence as the text: a prediction is green for OVER and
            // blue otherwise, live is red, finished is grey, and any other state is gold.
            if (prediction != null) {
                if (prediction.recommendation == TotalOutcome.OVER) {
                    statusColor = "#4ADE80";
                }
                else {
                    statusColor = "#71B7FF";
                }
            }
            else if (isLikelyLive) {
                statusColor = "#FF3948";
            }
            else if (state.status == StreamStatus.FINISHED) {
                statusColor = "#A7AAAC";
            }
            else {
                statusColor = "#E2BC4E";
            }
            statusView.setTextColor(Color.parseColor(statusColor));
            // The full weekday, date and time of kickoff, with the same WIB suffix as the score
            // fallback.
            final String format2 = MatchUtils.createDateFormat("EEEE, d MMMM yyyy • HH:mm 'WIB'").format(new Date(kickoffUtcMillis));
            kickoffView.setText(format2);
            String name2;
            if (league != null) {
                name2 = league.name;
            }
            else {
                name2 = null;
            }
            if (name2 == null) {
                name2 = "";
            }
            // Built after scoreView and statusView are set, so the accessibility text reads their
            // final values, in the form league, home melawan away, score, status, kickoff.
            controllerHost.itemView.setContentDescription(new StringBuilder(name2).append(", ").append(homeName).append(" melawan ").append(awayName).append(", ").append(scoreView.getText()).append(", ").append(statusView.getText()).append(", ").append(kickoffView.getText()).toString());
            return;
        }
        default: {
            final RtpGameViewHolder gameHolder = (RtpGameViewHolder)holder;
            final RecommendedGame rtpInfo = (RecommendedGame)this.items.get(n);
            final RtpGameBinding binding = gameHolder.binding;
            final HomeFeedAdapter adapter = gameHolder.adapter;
            // Stops animators left from a previous bind before the views are reset; otherwise an
            // old pulse or progress animation would keep writing to reused views.
            gameHolder.cancelAnimations();
            final TextView rankView = (TextView)binding.textRank;
            final ProgressBar progressBar = (ProgressBar)binding.progressRtp;
            final View card = (MaterialCardView)binding.root;
            final ImageView imageView = (ImageView)binding.imageGame;
            rankView.setText("🔥 HOT");
            ((TextView)binding.textName).setText((rtpInfo != null ? rtpInfo.gameName : "Menunggu data RTP"));
            ((TextView)binding.textProvider).setText((rtpInfo != null ? rtpInfo.provider : "UPDATE OTOMATIS"));
            ((TextView)binding.textRtp).setText((rtpInfo != null ? rtpInfo.rtpPercent + "%" : "--%"));
            // Progress restarts at zero, so the animator below always grows from empty.
            progressBar.setProgress(0);
            final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
            // Clearing Glide's request and the drawable keeps an earlier item's image from landing
            // on, or lingering in, a reused card.
            requestManager.clear(imageView);
            imageView.setImageDrawable(null);
            if (rtpInfo != null) {
                final com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load(rtpInfo.imageUrl);
                ((com.bumptech.glide.RequestBuilder)request.fitCenter()).into(imageView);
            }
            // Placeholder rows are dimmed to 0.62 and disabled. The click listener is still set,
            // carrying a null item for placeholders.
            card.setAlpha(rtpInfo == null ? 0.62f : 1.0f);
            card.setEnabled(rtpInfo != null);
            card.setOnClickListener((View.OnClickListener)new ActionClickListener(10, rtpInfo, adapter));
            if (rtpInfo != null) {
                // Fills the bar from 0 to rtpPercent over 800ms, slowing near the end. The
                // animator is stored on the holder so cancelAnimations can stop it.
                final ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[] { 0, rtpInfo.rtpPercent });
                progressAnimator.setDuration(800L);
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.start();
                gameHolder.progressAnimator = progressAnimator;
                final ObjectAnimator pulseAnimator = ObjectAnimator.ofFloat(rankView, View.ALPHA, new float[] { 0.62f, 1.0f });
                pulseAnimator.setDuration(950L);
                // Repeat mode 2 is REVERSE and count -1 is INFINITE, so the badge alpha swings
                // between 0.62 and 1 every 950ms until cancelAnimations stops it.
                pulseAnimator.setRepeatMode(2);
                pulseAnimator.setRepeatCount(-1);
                pulseAnimator.setInterpolator(new LinearInterpolator());
                pulseAnimator.start();
                gameHolder.pulseAnimator = pulseAnimator;
            }
            return;
        }
        }
    }
    /**
     * Only RTP mode starts animators, including the endless pulse, so only its holders need them
     * cancelled when a row is recycled.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
        case 3: {
            ((RtpGameViewHolder)holder).cancelAnimations();
            return;
        }
        default:
            return;
        }
    }
}

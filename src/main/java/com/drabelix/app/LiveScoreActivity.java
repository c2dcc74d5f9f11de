/*
 * The live-score list: four tabs (live, upcoming, finished, prediction), league chips, a strip of
 * days with the reference day marked, and the matches of the selected tab, day and league as
 * HomeFeedAdapter match rows. A row opens MatchDetailActivity (ChatActionDispatcher 6). The list
 * is loaded from GET /api/v1/live-score/matches on start, on pull to refresh, on a tab change and
 * every 30 seconds while the live or prediction tab is shown (DispatchRunnable 20); RefreshCallback
 * takes each result.
 */
package com.drabelix.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;

import unnamed.ActionClickListener;
import unnamed.ApiClient;
import unnamed.ApiRequestRunnable;
import unnamed.ChatActionDispatcher;
import unnamed.ClickActions;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable3;
import unnamed.FirebaseUser;
import unnamed.HomeFeedAdapter;
import unnamed.InsetsListener;
import unnamed.LiveScoreParser;
import unnamed.MatchUtils;
import unnamed.RefreshCallback;
import unnamed.ScoreMatch;
import unnamed.ScoreSnapshot;
import unnamed.StreamStatus;
import unnamed.SupportedLeague;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LiveScoreActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;
    public static final int INIT_MARKER = 0;
    public static final int COMPANION_FLAGS = 0;
    /**
     * Starts on LIVE, so the first load asks for live matches and the day filter stays off until
     * another tab is chosen.
     */
    public StreamStatus selectedTab = StreamStatus.LIVE;
    /**
     * The day shown: today, or tomorrow on the upcoming tab (ActionClickListener 5). A load keeps
     * the day it asked for, and RefreshCallback drops its result once this has moved on.
     */
    public long referenceTime = System.currentTimeMillis();
    /** A SupportedLeague id, or null for all leagues. */
    public String selectedLeague;
    public RecyclerView matchList;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Source of every row shown. refreshContent fails if it is unset, so onCreate assigns a
     * placeholder before the first call.
     */
    public ScoreSnapshot snapshot;
    /**
     * True between onStart and onStop; scheduleRefresh posts nothing while it is false.
     */
    public boolean isStarted;
    public HorizontalScrollView dateScroll;
    public LinearLayout tabContainer;
    public LinearLayout leagueContainer;
    public LinearLayout dateContainer;
    public TextView updatedView;
    public TextView emptyView;
    public HomeFeedAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable refreshRunnable = new DispatchRunnable(this, 20);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setStatusBarColor(-16777216);
        this.getWindow().setNavigationBarColor(-16777216);
        this.setContentView(R.layout.activity_live_score);
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.liveScoreRoot), new InsetsListener(22));
        this.findViewById(R.id.buttonBack).setOnClickListener(new ClickActions(this, 3));
        this.tabContainer = (LinearLayout) this.findViewById(R.id.tabContainer);
        this.leagueContainer = (LinearLayout) this.findViewById(R.id.leagueContainer);
        this.dateContainer = (LinearLayout) this.findViewById(R.id.dateContainer);
        this.dateScroll = (HorizontalScrollView) this.findViewById(R.id.dateScroll);
        this.updatedView = (TextView) this.findViewById(R.id.textUpdated);
        this.emptyView = (TextView) this.findViewById(R.id.textEmpty);
        this.refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refreshLayout);
        this.refreshLayout.setColorSchemeColors(Color.parseColor("#F5C84C"));
        this.refreshLayout.setProgressBackgroundColorSchemeColor(Color.parseColor("#171B1E"));
        // Pulling to refresh reloads the current tab and day with the spinner on.
        this.refreshLayout.setOnRefreshListener(() -> this.loadScores(true));
        this.adapter = new HomeFeedAdapter(new ChatActionDispatcher(1, this, LiveScoreActivity.class, "openMatch", "openMatch(Lunnamed/ScoreMatch;)V", 0, 6));
        this.matchList = (RecyclerView) this.findViewById(R.id.matchList);
        this.matchList.setLayoutManager(new LinearLayoutManager(this));
        this.matchList.setAdapter(this.adapter);
        // Until the first load answers, the list is empty and waiting, as after a failed first load.
        this.snapshot = new ScoreSnapshot(CollectionsKt.emptyList(), System.currentTimeMillis(), "Menunggu data", true, null);
        // Both draws run against the placeholder snapshot; real matches arrive only after the load
        // started in onStart.
        this.renderFilters();
        this.refreshContent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.isStarted = true;
        // Each start reloads with the spinner, so returning to the screen shows fresh data.
        this.loadScores(true);
        this.scheduleRefresh();
    }

    @Override
    public final void onStop() {
        this.isStarted = false;
        // Both the flag and the callback are cleared, so no refresh stays pending and
        // scheduleRefresh posts nothing until the next start.
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onStop();
    }

    /** At most one refresh is pending, and none while stopped. */
    public final void scheduleRefresh() {
        // Removing before posting means repeated calls reset the 30 s wait instead of stacking
        // several refreshes.
        this.handler.removeCallbacks(this.refreshRunnable);
        if (this.isStarted) {
            this.handler.postDelayed(this.refreshRunnable, 30000L);
        }
    }

    /**
     * Asks for the matches of the selected tab and day off the UI thread, as the signed-in member.
     * showProgress shows the refresh spinner, which RefreshCallback hides again.
     */
    public final void loadScores(boolean showProgress) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        // Guards against a call made before onCreate has assigned the view; it throws rather than
        // continue.
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        if (showProgress) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Tab and day are captured at call time and handed to RefreshCallback, so a later tab or
        // day change can be told apart from this request.
        StreamStatus tab = this.selectedTab;
        long time = this.referenceTime;
        // Example: on the finished tab the query ends in &status=FINISHED, the enum name. The date
        // part is MatchUtils.formatDate of the reference time.
        String path = "/api/v1/live-score/matches?date=" + MatchUtils.formatDate(time) + "&status=" + tab.name();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Tasks.await blocks and throws when called on the main thread, so the token fetch and the
        // HTTP call run on ApiClient's executor.
        ApiClient.executor.execute(new ApiRequestRunnable(() -> {
            try {
                // Without a signed-in user, the request goes out with a null token.
                String token = user != null ? Tasks.await(user.getIdToken(false)).token : null;
                return LiveScoreParser.parseSnapshot(ApiClient.getJson(path, token));
            } catch (Exception e) {
                // Every exception from the token wait, the request or the parse is rethrown
                // wrapped in IllegalStateException.
                throw new IllegalStateException(e);
            }
        }, new RefreshCallback(this, tab, time), 0));
    }

    /** Rebuilds the tabs, the league chips and the day strip from the current selection. */
    public final void renderFilters() {
        LinearLayout tabs = this.tabContainer;
        tabs.removeAllViews();
        // The four tabs are always drawn in this order, each with an equal share of the width.
        for (Pair tab : (List<Pair>) ArraysKt.asList(new Pair[]{new Pair(StreamStatus.LIVE, "Live"), new Pair(StreamStatus.UPCOMING, "Akan Datang"), new Pair(StreamStatus.FINISHED, "Selesai"), new Pair(StreamStatus.PREDICTION, "Prediksi")})) {
            StreamStatus status = (StreamStatus) tab.getFirst();
            boolean selected = this.selectedTab == status;
            LinearLayout tabCell = new LinearLayout(this);
            tabCell.setOrientation(LinearLayout.VERTICAL);
            // The selected tab gets the accent colour and bold text, plus a 2 dp underline in the
            // same colour.
            TextView label = this.createTextView((String) tab.getSecond(), 12.0F, selected ? "#F5C84C" : "#C2C4C5", selected);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(new ActionClickListener(5, this, status));
            // Height 0 with weight 1 lets the label take all the height left above the 2 dp
            // indicator.
            tabCell.addView(label, new LinearLayout.LayoutParams(-1, 0, 1.0F));
            View indicator = new View(this);
            indicator.setBackgroundColor(Color.parseColor(selected ? "#F5C84C" : "#25292C"));
            tabCell.addView(indicator, new LinearLayout.LayoutParams(-1, this.dpToPx(2)));
            tabs.addView(tabCell, new LinearLayout.LayoutParams(0, -1, 1.0F));
        }

        LinearLayout leagues = this.leagueContainer;
        leagues.removeAllViews();
        // The all-leagues chip is selected exactly when selectedLeague is null, and its listener
        // carries null as its league.
        leagues.addView(this.createChip("Semua Liga", this.selectedLeague == null, new ActionClickListener(6, this, null)));
        Iterator iterator = MatchUtils.LEAGUES.iterator();
        while (iterator.hasNext()) {
            SupportedLeague league = (SupportedLeague) iterator.next();
            leagues.addView(this.createChip(league.flag + "  " + league.name, league.id.equals(this.selectedLeague), new ActionClickListener(6, this, league.id)));
        }

        // The strip spans three days either side of today; the reference day is marked and
        // scrolled into view once laid out (DispatchRunnable3 19).
        LinearLayout days = this.dateContainer;
        days.removeAllViews();
        // Days are compared as formatted strings, so any time on the same day matches regardless
        // of the hour.
        String referenceDay = MatchUtils.formatDate(this.referenceTime);
        Ref.ObjectRef selectedChip = new Ref.ObjectRef();
        long now = System.currentTimeMillis();
        for (int offset = -3; offset <= 3; offset++) {
            // The strip is built around the current time, not referenceTime. With tomorrow
            // selected, it still runs from three days ago to three days ahead, with tomorrow
            // marked.
            long day = MatchUtils.addDays(offset, now);
            boolean selected = MatchUtils.formatDate(day).equals(referenceDay);
            // Day chips get no click listener; the day only moves with the tab, as noted on
            // referenceTime.
            TextView chip = this.createChip(MatchUtils.formatDayLabel(day), selected, null);
            // If the reference day falls outside the seven days shown, selectedChip stays null.
            if (selected) {
                selectedChip.element = chip;
            }
            days.addView(chip);
        }
        HorizontalScrollView scroll = this.dateScroll;
        if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateScroll");
            throw null;
        }
        scroll.post(new DispatchRunnable3(19, selectedChip, this));
    }

    /**
     * Shows the snapshot's matches of the selected tab, day (any day for live) and league, by
     * league order and then kickoff. The prediction tab lists matches carrying a prediction; the
     * others list matches without one in that state.
     */
    public final void refreshContent() {
        ScoreSnapshot scoreSnapshot = this.snapshot;
        if (scoreSnapshot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snapshot");
            throw null;
        }
        StreamStatus tab = this.selectedTab;
        String referenceDay = MatchUtils.formatDate(this.referenceTime);
        ArrayList visible = new ArrayList();
        Iterator iterator = scoreSnapshot.matches.iterator();
        while (iterator.hasNext()) {
            ScoreMatch match = (ScoreMatch) iterator.next();
            // Example: on the upcoming tab, a match counts only if it has no prediction and its
            // state status is UPCOMING. On the prediction tab, any match with a prediction counts,
            // whatever its state.
            boolean inTab = tab == StreamStatus.PREDICTION ? match.prediction != null : match.prediction == null && match.state.status == tab;
            // The live tab ignores the day, so live matches from any date in the snapshot are
            // kept.
            boolean onDay = tab == StreamStatus.LIVE || MatchUtils.formatDate(match.kickoffUtcMillis).equals(referenceDay);
            boolean inLeague = this.selectedLeague == null || this.selectedLeague.equals(match.leagueId);
            if (inTab && onDay && inLeague) {
                visible.add(match);
            }
        }
        Collections.sort(visible, (first, second) -> {
            ScoreMatch a = (ScoreMatch) first;
            ScoreMatch b = (ScoreMatch) second;
            // Leagues are ordered by MatchUtils.leagueIndex; within one league, the earlier
            // kickoff comes first.
            int byLeague = Integer.compare(MatchUtils.leagueIndex(a.leagueId), MatchUtils.leagueIndex(b.leagueId));
            return byLeague != 0 ? byLeague : Long.compare(a.kickoffUtcMillis, b.kickoffUtcMillis);
        });
        // The adapter's list is replaced, not edited, and then fully rebound.
        this.adapter.items = visible;
        this.adapter.notifyDataSetChanged();
        // A notice, when present, is appended after a bullet separator.
        this.updatedView.setText(scoreSnapshot.notice != null ? scoreSnapshot.label + " • " + scoreSnapshot.notice : scoreSnapshot.label);
        String emptyText;
        switch (tab) {
            case LIVE:
                emptyText = "Belum ada pertandingan live saat ini";
                break;
            case UPCOMING:
                // Upcoming and finished add the reference day's label on a second line.
                emptyText = "Belum ada jadwal pertandingan\n" + MatchUtils.formatDayLabel(this.referenceTime);
                break;
            case FINISHED:
                emptyText = "Belum ada pertandingan selesai\n" + MatchUtils.formatDayLabel(this.referenceTime);
                break;
            default:
                emptyText = "Prediksi belum tersedia";
                break;
        }
        this.emptyView.setText(emptyText);
        // The empty text is always set for the tab but shown only when no match passed the
        // filters.
        this.emptyView.setVisibility(visible.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Truncates, like MatchDetailActivity.dpToPx. */
    public final int dpToPx(int value) {
        // Example: 2 dp at density 2.625 is 5.25 and becomes 5 px.
        return (int) (value * this.getResources().getDisplayMetrics().density);
    }

    public final TextView createChip(String text, boolean selected, View.OnClickListener listener) {
        // Selected and unselected chips differ in text, fill and border colour.
        TextView chip = this.createTextView(text, 11.5F, selected ? "#111416" : "#E5E7E8", selected);
        chip.setGravity(Gravity.CENTER);
        chip.setMaxLines(1);
        chip.setPadding(this.dpToPx(14), 0, this.dpToPx(14), 0);
        GradientDrawable background = new GradientDrawable();
        // The corner radius is scaled but not truncated, unlike the sizes taken from dpToPx.
        background.setCornerRadius(16.0F * this.getResources().getDisplayMetrics().density);
        background.setColor(Color.parseColor(selected ? "#F5C84C" : "#171B1E"));
        background.setStroke(this.dpToPx(1), Color.parseColor(selected ? "#F5C84C" : "#303539"));
        chip.setBackground(background);
        // A null listener leaves the chip without a click action, as for the day chips.
        if (listener != null) {
            chip.setOnClickListener(listener);
        }
        // Width wraps the text and height is a fixed 32 dp, with an 8 dp gap after each chip.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, this.dpToPx(32));
        params.setMarginEnd(this.dpToPx(8));
        chip.setLayoutParams(params);
        return chip;
    }

    public final TextView createTextView(String text, float size, String color, boolean bold) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        // Dropping font padding keeps the text vertically tight inside the fixed-height chips and
        // tab cells.
        view.setIncludeFontPadding(false);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return view;
    }
}

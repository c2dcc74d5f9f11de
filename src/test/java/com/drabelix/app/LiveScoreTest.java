/*
 * Drives the live-score list and the match detail under Robolectric, with a started member API
 * server and a signed-in member. The match helper writes match documents through
 * LiveScoreRoutes.matches(); the activity loads them, and ids reads the adapter items to compare
 * which matches each tab and league chip shows. Tabs and league chips are chosen by child index,
 * and click follows every performClick with an idle so results settle. texts and find walk a view
 * tree depth-first, so tests can check detail labels without knowing view ids.
 */
package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionClickListener;
import unnamed.LiveScoreRoutes;
import unnamed.MemberApiServer;
import unnamed.ScoreMatch;

/** The live-score list (served by LiveScoreRoutes from liveScoreMatches) and the match detail. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveScoreTest {
    /**
     * Milliseconds in a day, 86,400,000, used to push a kickoff to the next day.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private MemberApiServer api;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        AppTestSupport.signIn("skor", "123456");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void homeMenuOpensLiveScoreAndRtp() {
        // MainActivity is only created: once resumed, its chat banner paints with ChatBannerController's
        // hidden colours and throws. The MENU button's own listener is built as onActivityResumed does.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // Each onClick builds a new popup, and getLatestPopupWindow returns the newest one; the
        // menu is therefore reopened before its third item is picked.
        new ActionClickListener(11, home.getApplication(), home).onClick(null);
        PopupWindow menu = shadowOf(home.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        assertEquals(LiveScoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        new ActionClickListener(11, home.getApplication(), home).onClick(null);
        ((ViewGroup) shadowOf(home.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(2).performClick();
        assertEquals(RtpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listSplitsMatchesByTabAndLeague() throws Exception {
        long now = System.currentTimeMillis();
        // Status codes 2H and 1H are live, FT is finished, and NS has not started; tip is the only
        // match with a prediction.
        match("live1", "premier_league", "2H", 2, 1, now, false);
        match("live2", "la_liga", "1H", 0, 0, now, false);
        match("done", "premier_league", "FT", 1, 3, now, false);
        match("later", "la_liga", "NS", null, null, now + DAY, false);
        match("tip", "serie_a", "NS", null, null, now, true);
        LiveScoreActivity screen = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        // The first tab shown lists the two live matches in this order.
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("live1", "live2")));
        // League child 2 narrows the list to la_liga, leaving live2, and child 0 clears the filter
        // again.
        click(screen.leagueContainer.getChildAt(2));
        assertEquals(Arrays.asList("live2"), ids(screen));
        click(screen.leagueContainer.getChildAt(0));
        tab(screen, 2);
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("done")));
        tab(screen, 1);
        // Tab 1 shows only the match kicking off a day later, not the unstarted match kicking off
        // now.
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("later")));
        tab(screen, 3);
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("tip")));
    }

    @Test
    public void liveTabReloadsEveryThirtySeconds() throws Exception {
        match("live1", "premier_league", "2H", 2, 1, System.currentTimeMillis(), false);
        LiveScoreActivity screen = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("live1")));
        // Added after the first load; it appears only through the periodic reload.
        match("live2", "premier_league", "1H", 0, 0, System.currentTimeMillis() + 1, false);
        // Advancing 30 s of main-looper time triggers that reload.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> ids(screen).equals(Arrays.asList("live1", "live2")));
    }

    @Test
    public void liveMatchOpensItsDetailWithEventsAndStats() throws Exception {
        match("live1", "premier_league", "2H", 2, 1, System.currentTimeMillis(), false);
        MatchDetailActivity detail = openFirst(Robolectric.buildActivity(LiveScoreActivity.class).setup().get());
        List<String> texts = texts(detail.getWindow().getDecorView());
        // The detail shows the fixed elapsed minute 67, the goal event at 12' and the scorer text
        // after "Gol" and two spaces.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Home live1", "Away live1", "67'", "Gol  Scorer live1", "12'")));
        // The stats only appear after switching to the "Statistik" tab.
        click(find(detail.getWindow().getDecorView(), "Statistik"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("60%", "Penguasaan bola", "40%")));
        // The refresh of a live match stops at ApiRequestTask's hidden match-id pattern: the app's error shows.
        AppTestSupport.waitFor(() -> "Detail terbaru belum tersedia".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void finishedMatchShowsTheWinner() throws Exception {
        match("done", "premier_league", "FT", 1, 3, System.currentTimeMillis(), false);
        LiveScoreActivity screen = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        tab(screen, 2);
        MatchDetailActivity detail = openFirst(screen);
        View root = detail.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("Selesai", "Stadion done")));
        // In a 1 to 3 result the losing home score stays white and the winning away score takes
        // #48D06D.
        assertEquals(Color.WHITE, ((TextView) find(root, "1")).getCurrentTextColor());
        assertEquals(Color.parseColor("#48D06D"), ((TextView) find(root, "3")).getCurrentTextColor());
    }

    @Test
    public void failedLoadKeepsTheListWaiting() throws Exception {
        match("live1", "premier_league", "2H", 2, 1, System.currentTimeMillis(), false);
        // Signed out so the list load fails and the screen falls back to its waiting state.
        FirebaseAuth.getInstance().signOut();
        LiveScoreActivity screen = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        // Waits for the refresh indicator to stop, which marks the failed load as finished.
        AppTestSupport.waitFor(() -> !screen.refreshLayout.isRefreshing());
        assertEquals("Data terbaru belum tersedia", ShadowToast.getTextOfLatestToast());
        assertEquals("Menunggu data", screen.updatedView.getText().toString());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    private static MatchDetailActivity openFirst(LiveScoreActivity screen) throws Exception {
        AppTestSupport.waitFor(() -> screen.matchList.getChildCount() > 0);
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built from that intent by hand.
        screen.matchList.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
    }

    private static void tab(LiveScoreActivity screen, int index) {
        // Each tab is a ViewGroup whose first child takes the click.
        click(((ViewGroup) screen.tabContainer.getChildAt(index)).getChildAt(0));
    }

    private static void click(View view) {
        view.performClick();
        AppTestSupport.idle();
    }

    private static List<String> ids(LiveScoreActivity screen) {
        List<String> ids = new ArrayList<>();
        for (Object match : screen.adapter.items) {
            // Adapter items are ScoreMatch objects; the cast fails for any other kind.
            ids.add(((ScoreMatch) match).id);
        }
        return ids;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // Trimmed text of every TextView, buttons included, in pre-order.
            texts.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static View find(View view, String text) {
        // Returns the first TextView in pre-order whose trimmed text matches, or null if none
        // does.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A liveScoreMatches document: one home goal at 12', one possession stat. */
    private static void match(String id, String league, String code, Integer home, Integer away, long kickoff, boolean predicted) {
        Map<String, Object> match = new HashMap<>();
        match.put("leagueId", league);
        match.put("kickoffUtcMillis", kickoff);
        match.put("home", team(id + "_h", "Home " + id));
        match.put("away", team(id + "_a", "Away " + id));
        // Elapsed is fixed at 67 for every status, including unstarted and finished matches.
        match.put("status", map("code", code, "elapsed", 67));
        // Null scores stand for a match that has not started.
        match.put("score", map("home", home, "away", away));
        match.put("venue", "Stadion " + id);
        match.put("events", Arrays.asList(map("minute", 12, "type", "GOAL", "teamId", id + "_h", "primaryText", "Scorer " + id, "secondaryText", "Assist")));
        match.put("stats", Arrays.asList(map("label", "Penguasaan bola", "homeValue", "60%", "awayValue", "40%", "homeProgress", 60)));
        // Only predicted matches carry a prediction; the others store null.
        match.put("prediction", predicted ? map("homeScore", 2, "awayScore", 0, "overUnderLine", 2.5, "recommendation", "UNDER") : null);
        LiveScoreRoutes.matches().document(id).set(match);
    }

    private static Map<String, Object> team(String id, String name) {
        // shortName takes the first three characters, so a name shorter than three characters
        // would throw.
        return map("id", id, "name", name, "shortName", name.substring(0, 3), "logoUrl", "");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value; an odd count throws on the missing value, and a
        // repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}

/*
 * Tests the RTP screen, which reads the "games" list of rtpSnapshot/current. They check rank order
 * and bar values, fallback to a cached list when the published list is invalid, and the game
 * popup's server gate. Each test publishes a snapshot built by games(...), builds RtpActivity and
 * idles until the data arrives, then reads gamesAdapter.items or the views. The access helper
 * writes serverAccess for the signed-in member, which drives the popup's play button.
 */
package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.LinearGradient;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.MemberApiServer;
import unnamed.RecommendedGame;
import unnamed.SignInResult;

/** The RTP SLOT screen (rtpSnapshot/current `games`), its cache and the game popup. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RtpTest {
    /**
     * Five PG Soft patterns given to even ranks, each holding a spin count, a spin mode, the Turbo
     * setting and ON or OFF.
     */
    private static final List<String> PG_PATTERNS = Arrays.asList("10x Auto Turbo ON", "5x Manual Turbo OFF", "30x Auto Turbo ON", "12x Manual Turbo ON", "50x Auto Turbo OFF");
    private static final List<String> PRAGMATIC_PATTERNS = Arrays.asList("10x Auto ✅ 🔲 🔲 ON", "5x Manual 🔲 🔲 ✅ ON", "30x Auto 🔲 ✅ ✅ OFF", "12x Manual ✅ 🔲 ✅ ON", "50x Auto ✅ 🔲 🔲 OFF");
    private MemberApiServer api;
    /**
     * Kept for the member id that the access helper writes under.
     */
    private SignInResult session;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        session = AppTestSupport.signIn("slot", "123456");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void gamesListedInRankOrderWithBars() {
        // Ranks are published out of order, and the list must come back sorted from 1 to 8.
        publish(games(3, 1, 8, 2, 5, 4, 7, 6));
        RtpActivity screen = Robolectric.buildActivity(RtpActivity.class).setup().get();
        AppTestSupport.idle();
        assertEquals(Arrays.asList("Game 1", "Game 2", "Game 3", "Game 4", "Game 5", "Game 6", "Game 7", "Game 8"), names(screen));
        // One second of looper time is given before the bars are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View first = ((RecyclerView) screen.findViewById(R.id.recyclerRtpGames)).getChildAt(0);
        // Rank 1 has RTP 90 + 1 = 91, shown as progress 91 and as the text "91%".
        assertEquals(91, ((ProgressBar) first.findViewById(R.id.progressRtp)).getProgress());
        assertEquals("91%", ((TextView) first.findViewById(R.id.textRtp)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.textRtpTitle)).getPaint().getShader() instanceof LinearGradient);
        assertNotNull(screen.shimmerAnimator);
    }

    @Test
    public void invalidDataFallsBackToTheCache() throws Exception {
        // BannerUpdateCallback writes the cache under a hidden (emptied) key, so the app cannot write a
        // readable one itself: the cache a valid snapshot left is put in place here.
        RuntimeEnvironment.getApplication().getSharedPreferences("vip_rtp_snapshot", 0).edit()
                .putString("last_valid_games", new JSONArray(games(1, 2, 3, 4, 5, 6, 7, 8)).toString()).apply();
        // Rank 7 appears twice and rank 8 is missing, so the published list is invalid and the
        // cached list of ranks 1 to 8 is expected instead.
        publish(games(1, 2, 3, 4, 5, 6, 7, 7));
        RtpActivity screen = Robolectric.buildActivity(RtpActivity.class).setup().get();
        AppTestSupport.idle();
        assertEquals(8, names(screen).size());
        assertEquals("Game 8", names(screen).get(7));
    }

    @Test
    public void oneInvalidGameRejectsTheWholeList() {
        List<Map<String, Object>> games = games(1, 2, 3, 4, 5, 6, 7, 8);
        // Auto spins allow one of the first two Pragmatic marks, not the third alone.
        games.get(0).put("patterns", Arrays.asList("10x Auto 🔲 🔲 ✅ ON", "5x Manual 🔲 🔲 ✅ ON", "30x Auto 🔲 ✅ ✅ OFF", "12x Manual ✅ 🔲 ✅ ON", "50x Auto ✅ 🔲 🔲 OFF"));
        publish(games);
        RtpActivity screen = Robolectric.buildActivity(RtpActivity.class).setup().get();
        AppTestSupport.idle();
        // Eight nulls and none of the published games are expected, so a single bad pattern drops
        // all eight.
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, null), screen.gamesAdapter.items);
    }

    @Test
    public void popupAsksForTheRecommendedServerFirst() {
        publish(games(1, 2, 3, 4, 5, 6, 7, 8));
        RtpActivity screen = Robolectric.buildActivity(RtpActivity.class).setup().get();
        AppTestSupport.idle();
        ((RecyclerView) screen.findViewById(R.id.recyclerRtpGames)).getChildAt(1).performClick();
        AppTestSupport.idle();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = LiveScoreTest.texts(popup);
        // The collected texts are passed as the failure message so a missing line can be seen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Game 2", "RTP LIVE  92%", "SERVER REKOMENDASI\nSINGAPORE", "Aktifkan server Singapore terlebih dahulu", "◆  POLA 1     10x Auto Turbo ON")));
        View play = LiveScoreTest.find(popup, "▶  MULAI BERMAIN");
        assertFalse(play.isEnabled());
        // Access on a server other than the recommended Singapore leaves play disabled.
        access("thailand");
        assertFalse(play.isEnabled());
        access("singapore");
        assertTrue(LiveScoreTest.texts(popup).contains("Server Singapore aktif"));
        assertTrue(play.isEnabled());
    }

    private void access(String serverId) {
        Map<String, Object> access = new HashMap<>();
        access.put("status", "ACTIVE");
        access.put("serverId", serverId);
        // Sets the member's serverAccess/current to ACTIVE on the given server, then idles so the
        // open popup can react.
        FirebaseFirestore.getInstance().collection("Members").document(session.member.memberId).collection("serverAccess").document("current").set(access);
        AppTestSupport.idle();
    }

    private static List<String> names(RtpActivity screen) {
        List<String> names = new ArrayList<>();
        // Each item is read as a RecommendedGame to collect its name in adapter order.
        for (Object game : screen.gamesAdapter.items) {
            names.add(((RecommendedGame) game).gameName);
        }
        return names;
    }

    private static void publish(List<Map<String, Object>> games) {
        Map<String, Object> snapshot = new HashMap<>();
        snapshot.put("games", games);
        // Replaces rtpSnapshot/current with a document that holds only the games list.
        FirebaseFirestore.getInstance().collection("rtpSnapshot").document("current").set(snapshot);
    }

    /** Games of the given ranks: odd ranks Pragmatic Play, even PG Soft, RTP 90 + rank, on Singapore. */
    private static List<Map<String, Object>> games(int... ranks) {
        List<Map<String, Object>> games = new ArrayList<>();
        for (int rank : ranks) {
            Map<String, Object> game = new HashMap<>();
            // Id and image URL are both keyed by rank, so every rank gives distinct values.
            game.put("gameId", "g" + rank);
            game.put("rank", rank);
            game.put("provider", rank % 2 == 0 ? "PG SOFT" : "PRAGMATIC PLAY");
            game.put("name", "Game " + rank);
            game.put("rtp", 90 + rank);
            game.put("imageUrl", "https://img.example/g" + rank + ".png");
            game.put("recommendedServerId", "singapore");
            game.put("recommendedServerName", "Singapore");
            game.put("patterns", rank % 2 == 0 ? PG_PATTERNS : PRAGMATIC_PATTERNS);
            games.add(game);
        }
        return games;
    }
}

/*
 * RTP SLOT screen: eight games ranked 1 to 8 with RTP bars, read live from the Firestore document
 * rtpSnapshot/current (field `games`, BannerUpdateCallback kind 2). Until a valid list arrives the
 * last valid list cached in vip_rtp_snapshot.last_valid_games is shown, else eight placeholders. A
 * tap on a game opens its popup (ChatActionDispatcher 7), which asks for the recommended server to
 * be active first. The title shimmers (DispatchRunnable3 24).
 */
package com.drabelix.app;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionClickListener;
import unnamed.BannerUpdateCallback;
import unnamed.ChatActionDispatcher;
import unnamed.ColorAndProtoUtils;
import unnamed.DispatchRunnable3;
import unnamed.GameRecommendationParser;
import unnamed.HomeFeedAdapter;
import unnamed.LazyValueProvider;
import unnamed.ListenerRegistration;
import unnamed.MemberServerCatalogItem;
import unnamed.PrefsHolder;
import unnamed.UserSession;

public final class RtpActivity extends AppCompatActivity {
    public static final int COMPANION = 0;
    public static final int defaultFlags = 0;
    public static final int INIT_MARKER = 0;

    /** The "vip_session" preferences (LazyValueProvider 3). */
    public final PrefsHolder preferences = new PrefsHolder(new LazyValueProvider(this, 3));
    /**
     * Wraps a supplier of FirebaseFirestore.getInstance rather than the instance itself; onStart
     * casts whatever get() returns back to FirebaseFirestore before opening the
     * rtpSnapshot/current listener.
     */
    public final PrefsHolder firestore = new PrefsHolder(FirebaseFirestore::getInstance);
    public final HomeFeedAdapter gamesAdapter = new HomeFeedAdapter(new ChatActionDispatcher(1, this, RtpActivity.class, "showGamePopup", "showGamePopup(Lunnamed/RecommendedGame;)V", 0, 7), (byte) 0);
    public ValueAnimator shimmerAnimator;
    /** The open game popup's Members/{id}/serverAccess/current listener. */
    public ListenerRegistration accessRegistration;
    /**
     * Set in each onStart, then removed and nulled in onStop, so the games listener runs only
     * while the screen is started, unlike accessRegistration, which lasts until onDestroy.
     */
    public ListenerRegistration gamesRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtp);
        RecyclerView games = findViewById(R.id.recyclerRtpGames);
        games.setLayoutManager(new LinearLayoutManager(this));
        games.setAdapter(gamesAdapter);
        // null covers both a missing cache and one that fails to parse; in both cases the adapter
        // starts from an empty list until the first snapshot arrives.
        List cached = loadCachedGames();
        gamesAdapter.setItems(cached != null ? cached : new ArrayList());
        TextView notice = findViewById(R.id.textRtpNotice);
        notice.setOnClickListener(new ActionClickListener(9, this, notice));
        TextView title = findViewById(R.id.textRtpTitle);
        // View.post queues the shimmer start on the UI thread behind the pending layout pass
        // instead of running it inside onCreate.
        title.post(new DispatchRunnable3(24, this, title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribing again on every start means a return to the screen gets a fresh first
        // snapshot, since Firestore delivers the document's current state as soon as a listener is
        // added.
        gamesRegistration = ((FirebaseFirestore) firestore.get()).collection("rtpSnapshot").document("current").addSnapshotListener(new BannerUpdateCallback(this, 2));
    }

    @Override
    protected void onStop() {
        // The null check and reset keep a repeated stop from removing the same registration twice.
        if (gamesRegistration != null) {
            gamesRegistration.remove();
            gamesRegistration = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The popup's server-access listener is kept across onStop and removed only here, so it
        // can still deliver updates while the screen is in the background.
        if (accessRegistration != null) {
            accessRegistration.remove();
            accessRegistration = null;
        }
        if (shimmerAnimator != null) {
            // Cancelling stops further animation frames from updating the title once the activity
            // is gone.
            shimmerAnimator.cancel();
        }
        super.onDestroy();
    }

    /** The last valid list written by BannerUpdateCallback, checked again; null when none is valid. */
    public final List loadCachedGames() {
        // Mode 0 is MODE_PRIVATE; a missing key returns null, and the method then reports that
        // there is no cache.
        String json = getSharedPreferences("vip_rtp_snapshot", 0).getString("last_valid_games", null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList raw = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                LinkedHashMap map = new LinkedHashMap();
                Iterator keys = item.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    Object value = item.get(key);
                    // JSON arrays are copied into ArrayLists so the parser sees java.util.List
                    // values, e.g. {"tags":["a","b"]} becomes tags -> [a, b]; nested objects stay
                    // JSONObject, and only one level of array is copied.
                    if (value instanceof JSONArray) {
                        JSONArray values = (JSONArray) value;
                        ArrayList list = new ArrayList();
                        for (int j = 0; j < values.length(); j++) {
                            list.add(values.get(j));
                        }
                        value = list;
                    }
                    map.put(key, value);
                }
                raw.add(map);
            }
            // Cached entries pass through the same parseRecommendations call with
            // getServerNames(), so server names come from the catalogue cached now, not from the
            // one in place when the list was saved.
            return GameRecommendationParser.parseRecommendations(raw, getServerNames());
        } catch (Throwable e) {
            return null;
        }
    }

    /** Server id to display name from the cached server catalogue, else the built-in nine. */
    public final Map getServerNames() {
        UserSession catalog = ColorAndProtoUtils.loadCachedCatalog(this);
        // A missing catalogue or one with no items falls back to the built-in map.
        if (catalog == null || catalog.items.isEmpty()) {
            return GameRecommendationParser.SERVER_NAMES;
        }
        LinkedHashMap names = new LinkedHashMap();
        for (Object item : catalog.items) {
            MemberServerCatalogItem server = (MemberServerCatalogItem) item;
            // Insertion order follows the catalogue; a repeated serverId keeps its first position
            // but takes the later entry's name.
            names.put(server.serverId, server.name);
        }
        return names;
    }

    public final int dp(int value) {
        // The cast truncates: 2 dp at density 2.75 is 5.5 and becomes 5 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Top-to-bottom gradient with rounded corners (radius in dp) and an optional 1dp stroke. */
    public final GradientDrawable gradientBackground(String startColor, String endColor, float radius, String strokeColor) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // every colour passed in must be a valid hex value or a known colour name.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        // The radius is scaled as a float, without the truncation that dp() applies.
        drawable.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        if (strokeColor != null) {
            drawable.setStroke(dp(1), Color.parseColor(strokeColor));
        }
        return drawable;
    }

    /** A centred label of the game popup. */
    public final TextView createLabel(String text, float size, String color, boolean bold) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(size);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.parseColor(color));
        if (bold) {
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
        }
        // Adds 2 dp of vertical padding only; horizontal padding is set to 0.
        label.setPadding(0, dp(2), 0, dp(2));
        return label;
    }
}

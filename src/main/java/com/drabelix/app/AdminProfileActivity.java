/*
 * Builds the admin profile from two sources: the adminProfiles collection, which QueryListener
 * resolves into an AdminIdentity, and the member statuses feed, fetched through ApiClient with the
 * member's ID token. Both results land on the fields identity, displayName and stories. Every
 * change ends in render, which redraws the whole header from those fields, so it can run before
 * anything has loaded. The identity poll runs from onStart until onStop, while stories are fetched
 * once per start. The resolved name is written to the vip_admin_identity preferences, where
 * onCreate and ChatArchiveActivity read it back.
 */
package com.drabelix.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AdminIdentity;
import unnamed.AdminStory;
import unnamed.AdminStoryActionHandler;
import unnamed.AdminStoryFeed;
import unnamed.ApiClient;
import unnamed.ApiRequestTask;
import unnamed.ClickHandler;
import unnamed.DispatchRunnable;
import unnamed.FirebaseUser;
import unnamed.HomeFeedAdapter;
import unnamed.QueryListener;
import unnamed.ResultHolder;
import unnamed.StringUtils;

/**
 * The admin's card: avatar, name, description and presence from adminProfiles (reloaded every
 * 30 s while shown), and the admin's active stories from the member API. The avatar opens the
 * photo or the stories; a story reply goes back to the live chat.
 */
public final class AdminProfileActivity extends AppCompatActivity {
    public static final int COMPANION = 0;
    public static final int INIT_MARKER = 0;
    public static final int CODE = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable refreshRunnable = new DispatchRunnable(this, 3);
    /** AdminStoryActivity; its RESULT_OK data carries the story_reply_* extras for the chat. */
    public final ActivityResultLauncher storyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> forwardStoryReply((ActivityResult) result));
    /**
     * Always a private copy made by setStories. Its size drives the ring, the avatar description
     * and the stories option.
     */
    public List<AdminStory> stories = new ArrayList<>();
    /**
     * Seeded from the saved name, so the header shows the last known name before adminProfiles
     * answers. A null saved value is mapped to an empty string.
     */
    public String displayName = "";
    /**
     * Null until a refresh resolves an identity. While it is null, render treats description,
     * avatar and presence as absent.
     */
    public AdminIdentity identity;
    public HomeFeedAdapter storyAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_profile);
        String saved = getSharedPreferences("vip_admin_identity", 0).getString("display_name", "");
        displayName = saved == null ? "" : saved;
        findViewById(R.id.buttonProfileBack).setOnClickListener(view -> finish());
        findViewById(R.id.imageProfileAvatar).setOnClickListener(view -> showAvatarOptions());
        storyAdapter = new HomeFeedAdapter(new AdminStoryActionHandler(this));
        RecyclerView recycler = findViewById(R.id.recyclerStories);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(storyAdapter);
        // First draw with no identity and no stories. A blank saved name shows SUPPORT CENTER, the
        // description is hidden, the avatar is the placeholder and presence reads Offline.
        render();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // DispatchRunnable 3 calls refresh and posts itself again every 30 s.
        handler.post(refreshRunnable);
        // Stories are fetched once each time the screen starts; refresh does not reload them.
        refreshStories();
    }

    @Override
    public final void onStop() {
        // Removing the runnable ends its self-reposting cycle, so no adminProfiles query runs
        // while the screen is stopped.
        handler.removeCallbacks(refreshRunnable);
        super.onStop();
    }

    /** Reloads the admin identity; presence is redrawn either way, as time moves on. */
    public final void refresh() {
        render();
        FirebaseFirestore.getInstance().collection("adminProfiles").limit(50L).get().addOnSuccessListener(snapshot -> {
            AdminIdentity resolved = QueryListener.resolveIdentity(snapshot.getDocuments());
            // A null result keeps the previous identity. An answer that arrives after the screen
            // is finishing or destroyed is dropped rather than drawn onto dead views.
            if (resolved != null && !isFinishing() && !isDestroyed()) {
                identity = resolved;
                displayName = resolved.displayName;
                // The saved name is what onCreate and ChatArchiveActivity fall back on next time.
                getSharedPreferences("vip_admin_identity", 0).edit().putString("display_name", displayName).apply();
                render();
            }
        });
    }

    /** Loads the active stories with the member's ID token (GET /api/v1/member/statuses). */
    public final void refreshStories() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user or a reachable server, the stories stay as they were; nothing
        // is cleared.
        if (user == null || !ApiClient.isServerReachable()) {
            return;
        }
        user.getIdToken(false).addOnSuccessListener(token -> {
            if (token.token != null && !StringUtils.isBlank(token.token)) {
                ApiClient.submitTask(result -> {
                    Object value = ((ResultHolder) result).value;
                    // Any other result, such as a failure, leaves the list unchanged. The
                    // finishing check keeps a late answer from drawing after the screen is gone.
                    if (value instanceof AdminStoryFeed && !isFinishing() && !isDestroyed()) {
                        setStories(((AdminStoryFeed) value).stories);
                    }
                    return null;
                }, new ApiRequestTask(4, token.token));
            }
        });
    }

    public final void setStories(List<AdminStory> list) {
        // Copying means this field never shares the caller's list. render follows so the ring and
        // the empty label match the new count.
        stories = new ArrayList<>(list);
        storyAdapter.items.clear();
        storyAdapter.items.addAll(stories);
        storyAdapter.notifyDataSetChanged();
        render();
    }

    public final void render() {
        AdminIdentity identity = this.identity;
        String name = StringUtils.isBlank(displayName) ? "SUPPORT CENTER" : displayName;
        ((TextView) findViewById(R.id.textProfileName)).setText(name);
        TextView description = findViewById(R.id.textProfileDescription);
        description.setText(identity == null ? "" : identity.description);
        description.setVisibility(identity == null || StringUtils.isBlank(identity.description) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.textProfilePresence)).setText(presenceText(identity));
        ImageView avatar = findViewById(R.id.imageProfileAvatar);
        if (identity == null || StringUtils.isBlank(identity.avatarUrl)) {
            avatar.setImageResource(R.drawable.ic_chat_bubble_gold);
        } else {
            Glide.with(this).load(identity.avatarUrl).circleCrop().placeholder(R.drawable.ic_chat_bubble_gold).into(avatar);
        }
        // Example: the name Admin with 3 stories gives "Admin memiliki 3 status aktif"; with no
        // stories it is "Foto profil Admin".
        avatar.setContentDescription(stories.isEmpty() ? "Foto profil " + name : name + " memiliki " + stories.size() + " status aktif");
        ((AdminStoryRingView) findViewById(R.id.adminProfileStoryRing)).setStoryCount(stories.size());
        findViewById(R.id.textStoriesEmpty).setVisibility(stories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** As the chat header: online when flagged and seen in the last 120 s, else how long ago. */
    public static CharSequence presenceText(AdminIdentity identity) {
        // With no identity, or no lastActiveAt, elapsed becomes Long.MAX_VALUE, which can never
        // pass the online test and ends at Offline.
        long lastActiveAt = identity == null ? 0L : identity.lastActiveAt;
        long elapsed = lastActiveAt > 0 ? System.currentTimeMillis() - lastActiveAt : Long.MAX_VALUE;
        // The window is inclusive, so 120000 ms still counts as online. A lastActiveAt in the
        // future gives a negative elapsed, which fails this test and then reads Aktif baru saja
        // below.
        if (identity != null && identity.online && 0L <= elapsed && elapsed < 120001L) {
            SpannableString text = new SpannableString("\u25cf Online");
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#42D765")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }
        if (lastActiveAt <= 0) {
            return "Offline";
        } else if (elapsed < 60_000L) {
            return "Aktif baru saja";
        } else if (elapsed < 3_600_000L) {
            // Integer division rounds down: 150000 ms gives Aktif 2 menit lalu, and 5400000 ms (90
            // min) falls to the next branch as Aktif 1 jam lalu.
            return "Aktif " + (elapsed / 60_000L) + " menit lalu";
        } else if (elapsed < 24L * 60 * 60 * 1000) {
            return "Aktif " + (elapsed / (60L * 60 * 1000)) + " jam lalu";
        }
        return "Aktif " + (elapsed / (24L * 60 * 60 * 1000)) + " hari lalu";
    }

    /** The photo (ClickHandler 0) and, when there are any, the stories (ActionClickListener 0). */
    public final void showAvatarOptions() {
        Dialog dialog = new Dialog(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundResource(R.drawable.bg_dialog);
        TextView photo = option(options, "Lihat foto profil");
        // With no identity, the photo option still appears and is given an empty URL.
        photo.setOnClickListener(new ClickHandler(dialog, this, identity == null ? "" : identity.avatarUrl, 0));
        // The stories option is added only while at least one story is loaded.
        if (!stories.isEmpty()) {
            TextView storiesOption = option(options, "Lihat status (" + stories.size() + ")");
            storiesOption.setOnClickListener(new ActionClickListener(0, dialog, this));
        }
        dialog.setContentView(options);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    private TextView option(LinearLayout parent, String label) {
        TextView view = new TextView(this);
        view.setText(label);
        view.setTextColor(Color.parseColor("#FFFFD75A"));
        view.setTextSize(16.0F);
        // 16 dp is truncated to whole pixels: at density 2.75 that is 44 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** A reply from the stories opens the live chat with its story_reply_* extras. */
    public final void forwardStoryReply(ActivityResult result) {
        Intent data = result.getData();
        // A viewer closed without a reply returns no RESULT_OK, and the profile simply stays open.
        if (result.getResultCode() == RESULT_OK && data != null) {
            Intent chat = new Intent(this, LiveChatActivity.class);
            chat.putExtras(data);
            // CLEAR_TOP with SINGLE_TOP brings an existing LiveChatActivity in this task to the
            // front and passes it the reply through onNewIntent, instead of stacking a second
            // chat.
            chat.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(chat);
            // Finishing means Back from the chat does not return to this profile.
            finish();
        }
    }
}

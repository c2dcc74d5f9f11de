/*
 * Keeps a chat banner's title and admin-status line in an activity in step with Firestore. start()
 * attaches up to three snapshot listeners: one on the adminProfiles collection, one on the
 * session's chat document and one on that chat's messages. It also posts hideBannerRunnable to the
 * main-thread handler, and stop() detaches the listeners and cancels that runnable. The started
 * flag makes both calls idempotent, so repeated start() calls never stack listeners.
 * updateBanner() renders bannerTitle, adminOnline and lastAdminSeenTime into the two TextViews.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.drabelix.app.MainActivity;
import com.drabelix.app.R;

import java.util.Locale;

public final class ChatBannerController {
    public final MainActivity activity;
    public final FirebaseFirestore firestore;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    public final Handler handler;
    public boolean started;
    public String bannerTitle = "EXAMPLECLUB";
    public CharSequence bannerText = "";
    public boolean adminOnline;
    /**
     * Milliseconds since the epoch, compared against System.currentTimeMillis(); zero or less
     * means no sighting, and updateBanner then treats the admin as offline.
     */
    public long lastAdminSeenTime;
    public final DispatchRunnable hideBannerRunnable = new DispatchRunnable(this, 8);
    /**
     * These registrations stay null until start() sets them and are nulled again by stop(); the
     * two chat ones also stay null when no session document id is stored.
     */
    public ListenerRegistration adminProfilesRegistration;
    public ListenerRegistration sessionChatRegistration;
    public ListenerRegistration messagesRegistration;

    public ChatBannerController(MainActivity activity) {
        this.activity = activity;
        this.firestore = FirebaseFirestore.getInstance();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        DispatchCallback onAdminProfilesChanged = new DispatchCallback(this, 2);
        FirebaseFirestore firestore = this.firestore;
        Context context = this.activity;
        // Listens to at most 50 adminProfiles documents, with each snapshot going to
        // onAdminProfilesChanged.
        this.adminProfilesRegistration = firestore.collection("adminProfiles").limit(50L).addSnapshotListener(1, onAdminProfilesChanged);

        SharedPreferences sharedPreferences = context.getSharedPreferences("vip_session", Context.MODE_PRIVATE);
        String sessionDocId = sharedPreferences.getString("documentId", "");
        if (sessionDocId == null) sessionDocId = "";
        // When no session id is stored, the chat-document listener is skipped.
        if (!StringUtils.isEmpty(sessionDocId)) {
            this.sessionChatRegistration = firestore.collection("chats").document(sessionDocId).addSnapshotListener(new BannerUpdateCallback(this, 1));
        }

        // Reads the same vip_session documentId a second time; the messages listener is attached
        // only when it is set.
        String messagesDocId = context.getSharedPreferences("vip_session", Context.MODE_PRIVATE).getString("documentId", "");
        if (messagesDocId == null) messagesDocId = "";
        if (!StringUtils.isEmpty(messagesDocId)) {
            // Limited to one document under the sentAt ordering, so each snapshot carries a single
            // message at most.
            this.messagesRegistration = firestore.collection("chats").document(messagesDocId).collection("messages").orderBy("sentAt", 2).limit(1L).addSnapshotListener(1, new BannerUpdateCallback(this, 0));
        }

        // Posted once per start; stop() can cancel it with removeCallbacks only because this is
        // the same final instance.
        this.handler.post(this.hideBannerRunnable);
    }

    public final void stop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        ListenerRegistration listenerRegistration = this.adminProfilesRegistration;
        if (listenerRegistration != null) listenerRegistration.remove();
        ListenerRegistration listenerRegistration2 = this.sessionChatRegistration;
        if (listenerRegistration2 != null) listenerRegistration2.remove();
        ListenerRegistration listenerRegistration3 = this.messagesRegistration;
        if (listenerRegistration3 != null) listenerRegistration3.remove();
        this.adminProfilesRegistration = null;
        this.sessionChatRegistration = null;
        this.messagesRegistration = null;
        // Drops hideBannerRunnable if it is still queued, so it cannot run after stop().
        this.handler.removeCallbacks(this.hideBannerRunnable);
    }

    public final void updateBanner() {
        TextView titleView = (TextView) this.activity.findViewById(R.id.textChatBannerTitle);
        if (titleView != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = this.bannerTitle.toUpperCase(Locale.ROOT);
            titleView.setText(upperCase);
        }
        TextView statusView = (TextView) this.activity.findViewById(R.id.textChatBannerAdmin);
        // Without the status view nothing more is rendered, though the title may already have been
        // updated.
        if (statusView == null) return;
        // With no sighting recorded, age becomes Long.MAX_VALUE so the window check fails; a
        // negative age, from a seen time ahead of the clock, also counts as offline. For example,
        // a sighting 30000 ms ago gives age 30000, which passes.
        long age = this.lastAdminSeenTime > 0 ? System.currentTimeMillis() - this.lastAdminSeenTime : Long.MAX_VALUE;
        // The admin counts as online only if seen within the last two minutes.
        boolean online = this.adminOnline && age >= 0 && age < 120001;
        SpannableString text = new SpannableString("".concat(this.bannerTitle));
        // The first character is coloured by online state and the text from index 2 onward gets a
        // fixed colour; index 1 keeps the view's default.
        text.setSpan(new ForegroundColorSpan(Color.parseColor(online ? "" : "")), 0, 1, 33);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("")), 2, text.length(), 33);
        statusView.setText(text);
    }
}

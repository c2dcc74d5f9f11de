/*
 * Tests push notification handling by delivering data messages with
 * FirebaseMessagingService.deliverDataMessage. After each delivery they inspect what the
 * NotificationManager shadow holds, the intent each notification opens, and records under the
 * member's document on the local MemberApiServer. setUp starts a clean server, grants
 * POST_NOTIFICATIONS and signs in, so every test begins with the permission and a member id;
 * tearDown stops the server. The push, posted, opens and member helpers build payloads and read
 * results, so the tests can compare types, channels, extras and read markers.
 */
package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import unnamed.ApplicationCallback;
import unnamed.DocumentRef;
import unnamed.MemberApiServer;
import unnamed.NotificationHelper;
import unnamed.NotificationState;

/** Push notifications: data messages through the Messaging stand-in, the screens they open, the member API calls. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationTest {
    /**
     * The permission is named by its string; setUp grants it, and one test denies it to block
     * posting.
     */
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private MemberApiServer api;
    /**
     * Typed as the app's own Application class and used with shadowOf to grant and deny
     * permissions.
     */
    private VipPlaykingApplication app;
    private String memberId;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        app = (VipPlaykingApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        memberId = AppTestSupport.signIn("notifmember", "123456").member.memberId;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds a payload whose title and body come from the id: "ann1" gives title "Judul ann1" and
     * body "Isi ann1", which later tests use to tell notifications apart.
     */
    private static Map<String, String> push(String type, String id) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("notificationId", id);
        data.put("title", "Judul " + id);
        data.put("body", "Isi " + id);
        return data;
    }

    /**
     * All notifications currently posted, as the NotificationManager shadow reports them.
     */
    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * The intent saved inside the notification's content PendingIntent, meaning the screen a tap
     * would open.
     */
    private static Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * Document in a subcollection of the signed-in member, such as notificationReads,
     * messagingTokens or notificationState.
     */
    private DocumentRef member(String collection, String id) {
        return MemberApiServer.members().document(memberId).collection(collection).document(id);
    }

    @Test
    public void broadcastOpensLiveChatAtItsMessage() throws Exception {
        Map<String, Object> message = new HashMap<>();
        message.put("senderType", "admin");
        message.put("type", "text");
        message.put("message", "Halo member");
        message.put("sentAt", new Date());
        // Message m42 is written before the push so the chat can find it when opened from the
        // notification.
        FirebaseFirestore.getInstance().collection("chats").document(memberId).collection("messages").document("m42").set(message);
        // The BROADCAST id "BRC_m42" is expected to carry through as target message id "m42".
        FirebaseMessagingService.deliverDataMessage(app, push("BROADCAST", "BRC_m42"));
        Notification notification = posted().get(0);
        assertEquals("drabelix_updates", notification.getChannelId());
        Intent intent = opens(notification);
        assertEquals(LiveChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m42", intent.getStringExtra("target_message_id"));
        // windowFocusChanged(true) is applied because the read mark checked at the end depends on
        // the window being focused.
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, intent).setup().windowFocusChanged(true).get();
        // Opening at the message scrolls to it and dims its bubble 350 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Adapter position of m42, used to reach its view holder.
        int index = chat.adapter.indexOfMessageId("m42");
        // Once the chat has jumped to the message, the target id is cleared to empty.
        assertEquals("", chat.targetMessageId);
        // The dimmed bubble should sit at alpha 0.3, within 0.01.
        assertEquals(0.3f, chat.binding.recyclerMessages.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.bubbleContainer).getAlpha(), 0.01f);
        // With the window focused, the chat marks the notification read.
        AppTestSupport.waitFor(() -> member("notificationReads", "BRC_m42").get().getResult().exists());
    }

    @Test
    public void announcementOpensDetailWhichMarksItReadOnce() throws Exception {
        Map<String, String> data = push("ANNOUNCEMENT", "ann1");
        // The deepLink should end up behind the detail screen's open-link button.
        data.put("deepLink", "https://example.com/promo");
        FirebaseMessagingService.deliverDataMessage(app, data);
        Intent intent = opens(posted().get(0));
        ActivityController<NotificationDetailActivity> controller = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().windowFocusChanged(true);
        NotificationDetailActivity detail = controller.get();
        assertEquals("Judul ann1", ((TextView) detail.findViewById(R.id.textNotificationTitle)).getText().toString());
        AppTestSupport.waitFor(() -> member("notificationReads", "ann1").get().getResult().exists());
        assertEquals(Boolean.TRUE, member("notificationReads", "ann1").get().getResult().getBoolean("read"));
        // The read record is deleted so that a resend on refocus would show as the record
        // reappearing.
        member("notificationReads", "ann1").delete();
        // Focus again: not sent again. A second notification shown on the open screen is marked anew.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        FirebaseMessagingService.deliverDataMessage(app, push("ANNOUNCEMENT", "ann2"));
        // Picks the ann2 notification by its title, gives its intent to the already open screen
        // through newIntent, then toggles focus so the new item can be marked.
        controller.newIntent(opens(posted().stream().filter(n -> n.extras.getString(Notification.EXTRA_TITLE).equals("Judul ann2")).findFirst().get())).windowFocusChanged(false).windowFocusChanged(true);
        AppTestSupport.waitFor(() -> member("notificationReads", "ann2").get().getResult().exists());
        // ann1 is still absent, so the earlier focus toggle did not mark it a second time.
        assertFalse(member("notificationReads", "ann1").get().getResult().exists());
        assertEquals("Judul ann2", ((TextView) detail.findViewById(R.id.textNotificationTitle)).getText().toString());
        detail.findViewById(R.id.buttonOpenLink).performClick();
        // The link is started through the application and read from its queue of started
        // activities.
        assertEquals("https://example.com/promo", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameIdTwicePostsOnce() {
        // A second delivery with the same id must not post again, and the id is recorded in
        // "seenNotificationIds" of "vip_notification_center".
        FirebaseMessagingService.deliverDataMessage(app, push("ANNOUNCEMENT", "dup"));
        FirebaseMessagingService.deliverDataMessage(app, push("ANNOUNCEMENT", "dup"));
        assertEquals(1, posted().size());
        assertTrue(app.getSharedPreferences("vip_notification_center", 0).getStringSet("seenNotificationIds", null).contains("dup"));
    }

    @Test
    public void messageBlockedByMissingPermissionPostsOnLaterDelivery() {
        // With the permission denied nothing is posted; the same id then posts on the second
        // delivery, so a blocked message is not kept as already seen.
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
        FirebaseMessagingService.deliverDataMessage(app, push("ANNOUNCEMENT", "later"));
        assertEquals(0, posted().size());
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        FirebaseMessagingService.deliverDataMessage(app, push("ANNOUNCEMENT", "later"));
        assertEquals(1, posted().size());
    }

    @Test
    public void appUpdateNeedsVersionCodeAndIsMandatoryAboveMinimum() {
        Map<String, String> data = push("APP_UPDATE", "upd9");
        // Without a versionCode the APP_UPDATE message posts nothing.
        FirebaseMessagingService.deliverDataMessage(app, data);
        assertEquals(0, posted().size());
        data.put("versionCode", "9");
        // With version 9 and minimum 9, the opened intent carries version 9 and is marked
        // mandatory.
        data.put("minimumVersionCode", "9");
        FirebaseMessagingService.deliverDataMessage(app, data);
        Intent intent = opens(posted().get(0));
        assertEquals(NotificationDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("notificationVersionCode", 0));
        assertTrue(intent.getBooleanExtra("notificationMandatory", false));
        // The update notification shows "Update aplikasi" as its subtext.
        assertEquals("Update aplikasi", posted().get(0).extras.getString(Notification.EXTRA_SUB_TEXT));
    }

    @Test
    public void notificationsTopicPostsTheFeed() throws Exception {
        Map<String, Object> item = new HashMap<>();
        item.put("type", "ANNOUNCEMENT");
        item.put("title", "Promo");
        item.put("body", "Isi promo");
        item.put("publishedAt", "2026-12-01T10:00:00Z");
        FirebaseFirestore.getInstance().collection("notifications").document("feed1").set(item);
        // Opt-in is switched on before the refresh runs.
        NotificationState.setNotificationsOptIn(app, true);
        // What the realtime "notifications" topic runs (DispatchRunnable3 default).
        NotificationHelper.refreshNotificationToken(FirebaseAuth.getInstance(), app, new ApplicationCallback(app, 1));
        AppTestSupport.waitFor(() -> posted().size() == 1);
        assertEquals("Promo", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        // The Firestore document id "feed1" travels as the notificationId extra of the opened
        // intent.
        assertEquals("feed1", opens(posted().get(0)).getStringExtra("notificationId"));
    }

    @Test
    public void notificationStateAndMessagingTokenReachTheMemberApi() throws Exception {
        NotificationState.setNotificationsOptIn(app, true);
        // As the home screen does on resume.
        NotificationState.syncNotificationState(FirebaseAuth.getInstance(), app, null, null, 28);
        NotificationState.registerMessagingToken(FirebaseAuth.getInstance(), app);
        // The token is fetched so the messagingTokens document keyed by it can be looked up.
        String token = FirebaseMessaging.getInstance().blockingGetToken();
        AppTestSupport.waitFor(() -> member("messagingTokens", token).get().getResult().exists()
                && member("notificationState", "current").get().getResult().exists());
        // With the permission granted in setUp, permissionState is expected as "GRANTED", and both
        // documents should report notificationsEnabled true.
        assertEquals("GRANTED", member("notificationState", "current").get().getResult().getString("permissionState"));
        assertEquals(Boolean.TRUE, member("notificationState", "current").get().getResult().getBoolean("notificationsEnabled"));
        assertEquals(Boolean.TRUE, member("messagingTokens", token).get().getResult().getBoolean("notificationsEnabled"));
    }
}

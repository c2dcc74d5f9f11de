/*
 * Drives LiveChatActivity under Robolectric against a member API server that is started for each
 * test, with a signed-in member whose id keys the chat summary document and its messages
 * subcollection. Each test opens the activity and plants documents from the other side through
 * written or restrict. It then settles the main looper with AppTestSupport.idle and checks views
 * in laid-out RecyclerView rows alongside the stored documents. The row, swipe and onScreen
 * helpers locate rows by text or id after scrolling. The menu and network helpers stand in for a
 * long press and for connectivity changes.
 */
package com.drabelix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.DocumentRef;
import unnamed.DocumentSnapshot;
import unnamed.MemberApiServer;

/**
 * Conscrypt mode OFF makes Robolectric use the JVM's own security provider rather than installing
 * Conscrypt.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveChatTest {
    /**
     * Stopped in tearDown after every test.
     */
    private MemberApiServer api;
    /**
     * Set in setUp from the sign-in result; the summary lives at chats/<memberId> and the messages
     * under its messages subcollection, as the doc paths in the tests show.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        memberId = AppTestSupport.signIn("budi", "123456").member.memberId;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * setup() creates, starts and resumes the activity, and idle lets the activity's listeners
     * deliver so the adapter already holds the loaded messages.
     */
    private static LiveChatActivity open() {
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class).setup().get();
        AppTestSupport.idle();
        return chat;
    }

    /** The row showing the given text, laid out (scrolled to, as the member would). */
    private static View row(LiveChatActivity chat, String text) {
        // The scroll loop keeps no break, so with repeated texts the last matching index is the
        // one scrolled to.
        RecyclerView list = chat.binding.recyclerMessages;
        for (int i = 0; i < chat.adapter.messages.size(); i++) {
            // Scrolling matches the stored message field while the search below matches the shown
            // text, so a row whose shown text differs from its stored text is found only if
            // already laid out.
            if (text.equals(chat.adapter.messages.get(i).message)) {
                list.scrollToPosition(i);
            }
        }
        // Forces a measure and layout so the RecyclerView creates children for the scrolled-to
        // position; without it getChildCount may still reflect the old position.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.textMessage);
            if (message != null && text.contentEquals(message.getText())) {
                return list.getChildAt(i);
            }
        }
        // Null when no laid-out row shows the text; callers that chain findViewById on it then
        // fail.
        return null;
    }

    private static void layout(RecyclerView list) {
        // Both specs are EXACTLY, giving a fixed 1080 by 1800 viewport whatever the window size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
    }

    private static String state(View row) {
        // textRead carries the send state the tests compare: "Mengirim…" while sending, "✓" once
        // stored, "✓✓" once read by the admin, "Gagal • ketuk" on failure.
        return ((TextView) row.findViewById(R.id.textRead)).getText().toString();
    }

    private static DocumentSnapshot doc(String collection, String id) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // read returns the snapshot directly, so assertions see the stored state without waiting
        // on a task.
        return db.read(db.collection(collection).document(id));
    }

    @Test
    public void sentTextAppearsAndUpdatesSummary() {
        LiveChatActivity chat = open();
        chat.binding.editMessage.setText("Halo admin");
        chat.binding.buttonSend.performClick();
        // Checked before idle: the row is added optimistically in the sending state before the
        // write completes.
        assertEquals("Mengirim…", state(row(chat, "Halo admin")));
        AppTestSupport.idle();
        assertEquals("✓", state(row(chat, "Halo admin")));
        assertEquals("", chat.binding.editMessage.getText().toString());
        DocumentSnapshot summary = doc("chats", memberId);
        assertEquals("Halo admin", summary.getString("lastMessage"));
        // One message sent gives an admin unread count of 1.
        assertEquals(1L, summary.get("unreadByAdmin"));
        assertEquals("budi", summary.getString("username"));
    }

    /** A message written to the member's chat from the other side (an admin text unless extra says otherwise). */
    private void written(String id, String text, Map<String, Object> extra) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("senderType", "admin");
        data.put("type", "text");
        data.put("message", text);
        data.put("sentAt", new Date());
        data.put("readByMember", false);
        // putAll runs last, so any key in extra overrides its default; for example, senderType
        // "member" turns the message into one of the member's own.
        data.putAll(extra);
        // The document id equals the id field, so tests can read the message back by the same id.
        FirebaseFirestore.getInstance().collection("chats").document(memberId).collection("messages").document(id).set(data);
    }

    @Test
    public void adminMessageAppearsAndIsMarkedRead() {
        LiveChatActivity chat = open();
        written("a1", "Selamat datang", Collections.emptyMap());
        AppTestSupport.idle();
        View row = row(chat, "Selamat datang");
        assertNotNull(row);
        // Opening the chat with an unread admin message makes the activity set readByMember on it
        // and reset the summary's unreadByMember to 0.
        assertEquals(Boolean.TRUE, doc("chats/" + memberId + "/messages", "a1").getBoolean("readByMember"));
        assertEquals(0L, doc("chats", memberId).get("unreadByMember"));
    }

    /** The admin restricts the member's chat for an hour; the returned document lifts it when deleted. */
    private DocumentRef restrict() {
        Map<String, Object> access = new HashMap<>();
        access.put("reason", "SPAM");
        // 3,600,000 ms is one hour ahead, so the restriction is still active for the whole test.
        access.put("restrictedUntil", new Date(System.currentTimeMillis() + 3_600_000L));
        DocumentRef current = FirebaseFirestore.getInstance().collection("Members").document(memberId).collection("chatAccess").document("current");
        current.set(access);
        // Idles so the activity's listener on this document applies the restriction before
        // returning.
        AppTestSupport.idle();
        return current;
    }

    @Test
    public void restrictionDisablesComposerUntilLifted() {
        LiveChatActivity chat = open();
        DocumentRef current = restrict();
        assertFalse(chat.binding.buttonSend.isEnabled());
        assertFalse(chat.binding.editMessage.isEnabled());
        assertEquals(View.VISIBLE, chat.binding.chatRestrictionContainer.getVisibility());
        // The stored reason "SPAM" is shown as "Spam" inside the countdown label.
        assertTrue(chat.binding.textChatRestrictionCountdown.getText().toString().startsWith("Alasan: Spam • pulih otomatis 0"));
        chat.binding.buttonChatRestrictionWhatsapp.performClick();
        // The WhatsApp button starts an activity whose data Uri is checked only by prefix.
        assertTrue(shadowOf(chat).getNextStartedActivity().getData().toString().startsWith("https://wa.me/"));
        // Deleting the access document is what lifts the restriction; the composer and container
        // are restored once the listener fires.
        current.delete();
        AppTestSupport.idle();
        assertTrue(chat.binding.buttonSend.isEnabled());
        assertEquals(View.GONE, chat.binding.chatRestrictionContainer.getVisibility());
    }

    /** Clicks the long-press menu item with this label on the row showing text. */
    private static void menu(LiveChatActivity chat, String text, String item) {
        // The long click goes to bubbleContainer, not to the row itself.
        row(chat, text).findViewById(R.id.bubbleContainer).performLongClick();
        // The menu's content view is a ViewGroup whose children are all TextViews, as the cast
        // below requires.
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (item.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no item's text matches the label.
        fail("no menu item " + item);
    }

    /** 45 read admin messages "Pesan 0".."Pesan 44" (ids m00..m44), a second apart: the newest 40 load. */
    private void adminHistory() {
        for (int i = 0; i < 45; i++) {
            Map<String, Object> at = new HashMap<>();
            // sentAt starts an hour ago and steps one second per index, so m00 is the oldest and
            // m44 the newest; the first five, m00 to m04, fall outside the newest 40.
            at.put("sentAt", new Date(System.currentTimeMillis() - 3_600_000L + i * 1000L));
            // Already read, so opening the chat makes no read-mark writes for these.
            at.put("readByMember", true);
            // %02d pads the index, so 5 gives m05 and 44 gives m44.
            written(String.format("m%02d", i), "Pesan " + i, at);
        }
    }

    private static boolean onScreen(LiveChatActivity chat, String id) {
        layout(chat.binding.recyclerMessages);
        LinearLayoutManager manager = (LinearLayoutManager) chat.binding.recyclerMessages.getLayoutManager();
        // indexOfMessageId yields a negative index for an unloaded id, which makes the result
        // false.
        int index = chat.adapter.indexOfMessageId(id);
        return index >= 0 && manager.findFirstVisibleItemPosition() <= index && index <= manager.findLastVisibleItemPosition();
    }

    /**
     * Drags the row showing text to the right, as a finger would, in the list as the window lays it out
     * (a layout forced to another size would be redone by the window's next frame, mid-gesture).
     */
    private static void swipe(LiveChatActivity chat, String text) {
        RecyclerView list = chat.binding.recyclerMessages;
        for (int i = 0; i < chat.adapter.messages.size(); i++) {
            if (text.equals(chat.adapter.messages.get(i).message)) {
                list.scrollToPosition(i);
            }
        }
        // Idle rather than layout: the window's own frame lays out the scrolled list.
        AppTestSupport.idle();
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.textMessage);
            if (message != null && text.contentEquals(message.getText())) {
                row = list.getChildAt(i);
            }
        }
        // Vertical centre of the row, kept fixed so the drag is purely horizontal.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Starts at x=10; the ten moves below add 30 px each, ending at x=310, a 300 px drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // A 16 ms frame between events gives the touch helper time to update as a real gesture
            // would.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10 + i * 30, y, 0));
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 310, y, 0));
        // A further second lets the swipe's release animation and the resulting reply callback
        // finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void replyBySwipeOrMenuAndJumpToQuote() {
        adminHistory();
        LiveChatActivity chat = open();
        swipe(chat, "Pesan 10");
        assertEquals(View.VISIBLE, chat.binding.replyPreviewContainer.getVisibility());
        assertEquals("Pesan 10", chat.binding.textReplyPreview.getText().toString());
        chat.binding.buttonCancelReply.performClick();
        assertEquals(View.GONE, chat.binding.replyPreviewContainer.getVisibility());
        menu(chat, "Pesan 10", "Balas");
        chat.binding.editMessage.setText("Siap");
        chat.binding.buttonSend.performClick();
        AppTestSupport.idle();
        View quote = row(chat, "Siap").findViewById(R.id.replyContainer);
        assertEquals("Pesan 10", ((TextView) quote.findViewById(R.id.replyText)).getText().toString());
        // After sending, the list sits at the newest messages, so m10 is off screen.
        assertFalse(onScreen(chat, "m10"));
        // Tapping the quote scrolls the list to the quoted message.
        quote.performClick();
        AppTestSupport.idle();
        assertTrue(onScreen(chat, "m10"));
    }

    @Test
    public void openingAtAnUnloadedMessagePagesAroundItAndAGoneQuoteSaysSo() {
        adminHistory();
        Map<String, Object> quoting = new HashMap<>();
        // The quoted id matches no stored message, so tapping the quote cannot find it.
        quoting.put("replyToMessageId", "hilang");
        quoting.put("replyToText", "Dihapus");
        quoting.put("readByMember", true);
        written("q1", "Balasan", quoting);
        // target_message_id names m00, the oldest message and one outside the newest 40 the chat
        // first loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChatActivity.class).putExtra("target_message_id", "m00");
        LiveChatActivity chat = Robolectric.buildActivity(LiveChatActivity.class, intent).setup().get();
        // A full second of main-looper time lets the paging around the target finish before
        // visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(onScreen(chat, "m00"));
        // The page ending at m00 and the 16 after it joined the newest 40 (m06..m44 and q1).
        assertEquals(46, chat.adapter.messages.size());
        row(chat, "Balasan").findViewById(R.id.replyContainer).performClick();
        AppTestSupport.idle();
        assertEquals("Pesan sudah tidak tersedia", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPhotoIsUploadedAndSentWithItsUrl() throws Exception {
        LiveChatActivity chat = open();
        // A photo offered through the app's own FileProvider (a content:// Uri, as a gallery gives).
        File picked = new File(chat.getCacheDir(), "app_updates/foto.jpg");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 2400 by 1200 JPEG at quality 90; its width shows below whether the upload was
            // resized.
            Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.binding.buttonAttachment.performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeds the pick back as the activity result, which makes the activity show the preview
        // dialog.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(chat, "com.drabelix.app.fileprovider", picked)));
        AppTestSupport.idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        ((EditText) preview.findViewById(R.id.editCaption)).setText("Bukti transfer");
        preview.findViewById(R.id.buttonPreviewSend).performClick();
        String messages = "chats/" + memberId + "/messages";
        // The upload is asynchronous, so this waits until the single message's document exists
        // rather than for an idle looper.
        AppTestSupport.waitFor(() -> chat.adapter.messages.size() == 1 && doc(messages, chat.adapter.messages.get(0).id).exists());
        DocumentSnapshot sent = doc(messages, chat.adapter.messages.get(0).id);
        assertEquals("image", sent.getString("type"));
        assertEquals("Bukti transfer", sent.getString("message"));
        Uri url = Uri.parse(sent.getString("imageUrl"));
        // The stored imageUrl's path is decoded as a local file here.
        Bitmap stored = BitmapFactory.decodeFile(url.getPath());
        // The 2400-pixel-wide source comes back 1920 wide, so the upload was scaled down.
        assertEquals(1920, stored.getWidth());
        assertEquals("image", doc("chats", memberId).getString("lastMessageType"));
        assertEquals("Mengunggah foto 100%", chat.getStatusView().label.getText().toString());
        assertTrue(chat.binding.buttonSend.isEnabled());
    }

    @Test
    public void sendFailedWhileRestrictedIsRetriedByTap() {
        // The restriction is in place before the activity opens, so the story reply arrives
        // already restricted.
        DocumentRef current = restrict();
        ActivityController<LiveChatActivity> controller = Robolectric.buildActivity(LiveChatActivity.class).setup();
        LiveChatActivity chat = controller.get();
        AppTestSupport.idle();
        // A story reply comes back from the story screen while the chat is restricted.
        controller.newIntent(new Intent().putExtra("story_reply_message", "Mau ikut promo").putExtra("story_reply_id", "s1")
                .putExtra("story_reply_media_type", "IMAGE").putExtra("story_reply_media_url", "https://cdn.example/s1.jpg"));
        AppTestSupport.idle();
        assertEquals("Gagal • ketuk", state(row(chat, "Mau ikut promo")));
        // The story reply is the only message, hence index 0.
        String id = chat.adapter.messages.get(0).id;
        // The failed send wrote nothing, yet the row keeps the generated id for the retry.
        assertFalse(doc("chats/" + memberId + "/messages", id).exists());
        current.delete();
        AppTestSupport.idle();
        // Tapping the failed state text retries the send once the restriction is gone.
        row(chat, "Mau ikut promo").findViewById(R.id.textRead).performClick();
        AppTestSupport.idle();
        assertEquals("✓", state(row(chat, "Mau ikut promo")));
        // The retried message carries story_reply_id as its replyToMessageId.
        assertEquals("s1", doc("chats/" + memberId + "/messages", id).getString("replyToMessageId"));
    }

    @Test
    public void withoutSignedInUserTheChatCloses() {
        // Signed out before opening, so the activity finds no member session.
        FirebaseAuth.getInstance().signOut();
        LiveChatActivity chat = open();
        assertEquals("Session member tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void draftIsKeptForTheMember() {
        ActivityController<LiveChatActivity> first = Robolectric.buildActivity(LiveChatActivity.class).setup();
        first.get().binding.editMessage.setText("belum selesai");
        // Pausing, stopping and destroying the first instance is what stores the draft; the second
        // instance restores it into the composer.
        first.pause().stop().destroy();
        assertEquals("belum selesai", open().binding.editMessage.getText().toString());
    }

    @Test
    public void rowsShowDaysStatesStylesLinksBadgeAndAction() {
        Map<String, Object> broadcast = new HashMap<>();
        broadcast.put("isBroadcast", true);
        // textFormatVersion "inline-v1" makes the asterisks render as styling: they vanish from
        // the shown text and leave one StyleSpan.
        broadcast.put("textFormatVersion", "inline-v1");
        broadcast.put("actionButtonLabel", "Buka promo");
        broadcast.put("actionButtonUrl", "https://promo.example/klaim");
        written("a1", "Info *penting* di https://promo.example", broadcast);
        Map<String, Object> yesterday = new HashMap<>();
        yesterday.put("senderType", "member");
        yesterday.put("readByAdmin", true);
        // 86,400,000 ms back is one day, which gives the "Kemarin" separator.
        yesterday.put("sentAt", new Date(System.currentTimeMillis() - 86_400_000L));
        written("m1", "Kemarin saya tanya", yesterday);
        LiveChatActivity chat = open();
        // Looked up by the shown text, which here equals the stored text.
        View old = row(chat, "Kemarin saya tanya");
        assertEquals("Kemarin", ((TextView) old.findViewById(R.id.textDateSeparator)).getText().toString());
        assertEquals("✓✓", state(old));
        // Shown text, asterisks removed; the stored text still holds them.
        View info = row(chat, "Info penting di https://promo.example");
        assertEquals("Hari ini", ((TextView) info.findViewById(R.id.textDateSeparator)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.textBroadcastBadge).getVisibility());
        Spanned text = (Spanned) ((TextView) info.findViewById(R.id.textMessage)).getText();
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
        // The single ClickableSpan comes from the link in the text.
        assertEquals(1, text.getSpans(0, text.length(), ClickableSpan.class).length);
        TextView action = info.findViewById(R.id.buttonAction);
        assertEquals("Buka promo", action.getText().toString());
        action.performClick();
        assertEquals("https://promo.example/klaim", shadowOf(chat).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuCopiesTextAndShowsInfo() {
        written("a1", "Kode: VIP123", Collections.emptyMap());
        LiveChatActivity chat = open();
        menu(chat, "Kode: VIP123", "Salin");
        ClipboardManager clipboard = chat.getSystemService(ClipboardManager.class);
        assertEquals("Kode: VIP123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Pesan disalin", ShadowToast.getTextOfLatestToast());
        menu(chat, "Kode: VIP123", "Info pesan");
        TextView read = ShadowDialog.getLatestDialog().findViewById(R.id.textInfoRead);
        // The read time is formatted as a two-digit day, a month word, a four-digit year, a comma
        // and a 24-hour time.
        assertTrue(read.getText().toString().matches("\\d{2} \\S+ \\d{4}, \\d{2}:\\d{2}"));
    }

    @Test
    public void headerShowsTheLatestAdminAndPresence() {
        LiveChatActivity chat = open();
        Map<String, Object> admin = new HashMap<>();
        admin.put("displayName", "Admin Rara");
        admin.put("description", "Siap membantu 24 jam");
        admin.put("isOnline", true);
        // 7,200,000 ms is two hours ago; although isOnline is true, the label reports the last
        // activity, so presence follows lastActiveAt here.
        admin.put("lastActiveAt", new Date(System.currentTimeMillis() - 7_200_000L));
        FirebaseFirestore.getInstance().collection("adminProfiles").document("rara").set(admin);
        AppTestSupport.idle();
        assertEquals("Admin Rara", chat.binding.textAdminName.getText().toString());
        assertEquals("Siap membantu 24 jam", chat.binding.textAdminDescription.getText().toString());
        assertEquals("Aktif 2 jam lalu", chat.binding.textChatMember.getText().toString());
        admin.put("lastActiveAt", new Date());
        FirebaseFirestore.getInstance().collection("adminProfiles").document("rara").set(admin);
        AppTestSupport.idle();
        // With lastActiveAt at the current time, the same document reads as online.
        assertEquals("\u25cf Online", chat.binding.textChatMember.getText().toString());
    }

    @Test
    public void promoMessageIsSentOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveChatActivity.class).putExtra("promo_id", "spinwheel");
        ActivityController<LiveChatActivity> controller = Robolectric.buildActivity(LiveChatActivity.class, intent).setup();
        AppTestSupport.idle();
        // The same promo intent is delivered a second time; only one message results.
        controller.newIntent(controller.get().getIntent());
        AppTestSupport.idle();
        assertEquals("Pesan promo dikirim ke admin", ShadowToast.getTextOfLatestToast());
        assertEquals(1, controller.get().adapter.messages.size());
        // The promo id "spinwheel" appears capitalised in the message text.
        assertEquals("Halo Admin, saya ingin klaim promo Spinwheel.", doc("chats", memberId).getString("lastMessage"));
    }

    /** The default network now has these capabilities; the registered callbacks hear of it. */
    private static void network(ConnectivityManager connectivity, int... capabilities) {
        NetworkCapabilities now = ShadowNetworkCapabilities.newInstance();
        for (int capability : capabilities) {
            shadowOf(now).addCapability(capability);
        }
        // Sets the capabilities on the active network so later queries of the manager see them
        // too.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), now);
        // The loop calls each registered callback directly, which is how the activity learns of
        // the change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), now);
        }
        AppTestSupport.idle();
    }

    @Test
    public void connectionBannerFollowsTheNetwork() {
        LiveChatActivity chat = open();
        ConnectivityManager connectivity = chat.getSystemService(ConnectivityManager.class);
        // Internet without VALIDATED counts as no connection.
        network(connectivity, NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertTrue(chat.binding.textConnectionStatus.getText().toString().startsWith("Tidak ada koneksi"));
        network(connectivity, NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        assertEquals("Koneksi kembali tersedia", chat.binding.textConnectionStatus.getText().toString());
        // Three seconds after reconnecting, the banner is hidden.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, chat.binding.textConnectionStatus.getVisibility());
    }
}

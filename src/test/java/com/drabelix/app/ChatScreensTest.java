/*
 * Robolectric tests that drive the chat's secondary screens, each reached from LiveChatActivity:
 * archive search and gallery, the zoomable image viewer, story replies, the admin profile and the
 * stories feed. Before each test, setUp takes a server from AppTestSupport.startClean and signs
 * in, and tearDown stops that server. Helpers write message documents under the session's member,
 * build whichever activity was started last from its recorded intent, lay out RecyclerViews at a
 * fixed size so view holders exist, and build multi-pointer MotionEvents. After every store write
 * or activity start, the tests pump the main looper through AppTestSupport.idle or waitFor so that
 * listeners and posted work have run before anything is asserted.
 */
package com.drabelix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AdminStory;
import unnamed.ApiRequestTask;
import unnamed.AuthException;
import unnamed.DateTimeProvider;
import unnamed.DocumentSnapshot;
import unnamed.MemberApiServer;
import unnamed.SignInResult;

/** The chat's other screens, each reached from LiveChatActivity with a signed-in member. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatScreensTest {
    /**
     * A new handle for each test, from setUp; it is kept only so that tearDown can stop it.
     */
    private MemberApiServer api;
    /**
     * Its member.memberId is the chats document id that seedMessages writes under and that
     * messages() reads back.
     */
    private SignInResult session;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        session = AppTestSupport.signIn("budi", "123456");
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test body throws, so the server is stopped after every
        // test.
        api.stop();
    }

    /**
     * Writes messages m0 to m(count-1), one minute apart and ending about now. With count 50, base
     * is 50 minutes ago, so m0 is 50 minutes old and m49 one minute old. Even indices are admin
     * messages and odd ones member messages. Only index photoAt is an image with a URL; an
     * out-of-range photoAt gives no image. Index 3 always carries the searched text, so count must
     * be above 3 for it to exist.
     */
    private void seedMessages(int count, int photoAt) {
        long base = System.currentTimeMillis() - count * 60_000L;
        for (int i = 0; i < count; i++) {
            Map<String, Object> doc = new HashMap<>();
            doc.put("id", "m" + i);
            doc.put("senderType", i % 2 == 0 ? "admin" : "member");
            doc.put("type", i == photoAt ? "image" : "text");
            doc.put("imageUrl", i == photoAt ? "https://cdn.example/p.jpg" : "");
            doc.put("message", i == 3 ? "kode bonus rahasia" : "pesan " + i);
            doc.put("sentAt", DateTimeProvider.fromMillis(base + i * 60_000L));
            // The path is chats/{memberId}/messages/m{i}, and the document id matches the "id"
            // field; set replaces any earlier document with the same id.
            FirebaseFirestore.getInstance().collection("chats").document(session.member.memberId)
                    .collection("messages").document("m" + i).set(doc);
        }
        // Drains once after all the writes, so every listener has seen the whole batch before the
        // test opens a screen.
        AppTestSupport.idle();
    }

    /**
     * setup() runs create, start, resume and visible; the idle that follows lets the chat's first
     * loads arrive.
     */
    private static ActivityController<LiveChatActivity> openChat() {
        ActivityController<LiveChatActivity> chat = Robolectric.buildActivity(LiveChatActivity.class).setup();
        AppTestSupport.idle();
        return chat;
    }

    /** Builds the activity the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The shadow removes the intent it returns. If nothing was started it is null, and
        // getComponent throws instead of the assertion failing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.idle();
        return activity;
    }

    /**
     * Without a measure and layout pass, the RecyclerView binds no view holders and
     * findViewHolderForAdapterPosition returns null. A fixed 1080x1920 px size gives the layout
     * managers visible positions to report.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void archiveSearchOpensChatAtOlderMessage() throws Exception {
        seedMessages(50, 10);
        ActivityController<LiveChatActivity> controller = openChat();
        LiveChatActivity chat = controller.get();
        // m3 is 46 minutes older than the newest message and is not in the chat's first load, so
        // finding it later shows that the chat loaded older history to reach the target.
        assertEquals(-1, chat.adapter.indexOfMessageId("m3"));
        chat.findViewById(R.id.buttonChatArchive).performClick();
        ChatArchiveActivity archive = next(chat, ChatArchiveActivity.class);
        // The query is upper case and the stored text is lower case, so the match ignores case;
        // only m3 contains the word, which gives the single result.
        archive.searchInput.setText("RAHASIA");
        RecyclerView list = laidOut(archive.findViewById(R.id.recyclerArchive));
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One tap both records the intent back to the chat and finishes the archive.
        Intent back = shadowOf(archive).getNextStartedActivity();
        assertTrue(archive.isFinishing());
        assertEquals("m3", back.getStringExtra("target_message_id"));
        // SINGLE_TOP together with CLEAR_TOP sends the intent to the existing chat instance
        // instead of a new one; controller.newIntent below plays that delivery.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        controller.newIntent(back);
        // First wait until the target message is in the adapter, then advance a second so the
        // posted scroll to it runs before the list is laid out.
        AppTestSupport.waitFor(() -> chat.adapter.indexOfMessageId("m3") >= 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int index = chat.adapter.indexOfMessageId("m3");
        // The index must fall between the first and last visible positions, which shows the list
        // actually scrolled to the quoted message.
        LinearLayoutManager manager = (LinearLayoutManager) laidOut(chat.findViewById(R.id.recyclerMessages)).getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() <= index && index <= manager.findLastVisibleItemPosition());
    }

    @Test
    public void archiveModesShowMatchesOrPhotos() throws Exception {
        seedMessages(5, 2);
        // Built directly with no intent extras, so the archive opens with no target and its
        // default mode.
        ChatArchiveActivity archive = Robolectric.buildActivity(ChatArchiveActivity.class).setup().get();
        AppTestSupport.idle();
        TextView empty = archive.findViewById(R.id.textArchiveEmpty);
        // A query that matches none of the five texts leaves the adapter empty and shows the empty
        // label.
        archive.searchInput.setText("tidak ada");
        assertEquals(0, archive.adapter.getItemCount());
        assertEquals("Pesan tidak ditemukan", empty.getText().toString());
        archive.findViewById(R.id.buttonArchiveGallery).performClick();
        RecyclerView list = laidOut(archive.findViewById(R.id.recyclerArchive));
        // Gallery mode lists the one image message (index 2) even though the non-matching query is
        // still in the search box.
        assertEquals(1, archive.adapter.getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a photo starts the viewer and carries the message's imageUrl as the image_url
        // extra.
        Intent viewer = shadowOf(archive).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://cdn.example/p.jpg", viewer.getStringExtra("image_url"));
    }

    /**
     * Makes one pointer for each x,y pair in xy, with ids 0..n-1 in order; touch(t, MOVE, 100,200,
     * 300,200) gives pointers at (100,200) and (300,200). An odd-length xy drops its last value
     * through integer division. downTime is always 0, and meta state, buttons, device, edge flags,
     * source and flags are all 0.
     */
    private static MotionEvent touch(long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = coords[i].size = 1;
        }
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Under uniform scaling MSCALE_X is the displayed size divided by the drawable's intrinsic
     * size, so it can be compared with the fit scale and its multiples.
     */
    private static float scaleOf(ZoomImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void viewerFromAdminAvatarZoomsPansAndFits() throws Exception {
        LiveChatActivity chat = openChat().get();
        chat.findViewById(R.id.imageAdminAvatar).performClick();
        AdminProfileActivity profile = next(chat, AdminProfileActivity.class);
        profile.findViewById(R.id.imageProfileAvatar).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // The options dialog's content root holds one container, and its children are the menu
        // rows; row 0 is the view-photo entry.
        ViewGroup menu = (ViewGroup) ((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Lihat foto profil", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        ImageViewerActivity viewer = next(profile, ImageViewerActivity.class);
        ZoomImageView image = (ZoomImageView) viewer.binding.imageView;
        // A width above zero shows the viewer was laid out, which the fit scale below depends on.
        assertTrue(image.getWidth() > 0);
        float fitted = scaleOf(image);
        // Fit-centre scale is min(viewW/intrinsicW, viewH/intrinsicH); a 1080x1920 view showing a
        // 540x540 drawable gives min(2.0, 3.56) = 2.0.
        assertEquals(Math.min(image.getWidth() / (float) image.getDrawable().getIntrinsicWidth(),
                image.getHeight() / (float) image.getDrawable().getIntrinsicHeight()), fitted, 0.001F);
        // Not zoomed: a drag moves nothing.
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);
        image.onTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 100, 100));
        image.onTouchEvent(touch(20, MotionEvent.ACTION_MOVE, 160, 160));
        image.onTouchEvent(touch(30, MotionEvent.ACTION_UP, 160, 160));
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        assertArrayEquals(before, after, 0.001F);
        // Double tap: 2.5x about the tap.
        image.onTouchEvent(touch(1000, MotionEvent.ACTION_DOWN, 150, 200));
        image.onTouchEvent(touch(1050, MotionEvent.ACTION_UP, 150, 200));
        image.onTouchEvent(touch(1150, MotionEvent.ACTION_DOWN, 150, 200));
        image.onTouchEvent(touch(1200, MotionEvent.ACTION_UP, 150, 200));
        // currentScale is relative to the fit scale, while the matrix holds the absolute scale, so
        // the matrix shows fitted × 2.5.
        assertEquals(2.5F, image.currentScale, 0.001F);
        assertEquals(fitted * 2.5F, scaleOf(image), 0.001F);
        // Zoomed: a drag pans.
        image.getImageMatrix().getValues(before);
        // A 10 px drag up-left; only a change in the x translation is checked.
        image.onTouchEvent(touch(3000, MotionEvent.ACTION_DOWN, 150, 200));
        image.onTouchEvent(touch(3020, MotionEvent.ACTION_MOVE, 140, 190));
        image.onTouchEvent(touch(3030, MotionEvent.ACTION_UP, 140, 190));
        image.getImageMatrix().getValues(after);
        assertNotEquals(before[Matrix.MTRANS_X], after[Matrix.MTRANS_X], 0.001F);
        // A wide pinch stops at 5x.
        image.onTouchEvent(touch(4000, MotionEvent.ACTION_DOWN, 100, 200));
        image.onTouchEvent(touch(4010, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200));
        for (int step = 1; step <= 10; step++) {
            image.onTouchEvent(touch(4010 + 20 * step, MotionEvent.ACTION_MOVE, 100 - 60 * step, 200, 300 + 60 * step, 200));
        }
        assertEquals(5F, image.currentScale, 0.001F);
        assertEquals(fitted * 5F, scaleOf(image), 0.001F);
        // Lifting the first finger hands the pan to the second, from where it is: no jump.
        image.getImageMatrix().getValues(before);
        // POINTER_UP with no index bits lifts pointer index 0, the one at x 40. The remaining
        // finger then moves from 280 to 270, and the translation falls by exactly 10, so the pan
        // starts from that finger's own last position.
        image.onTouchEvent(touch(4300, MotionEvent.ACTION_POINTER_UP, 40, 200, 280, 200));
        image.onTouchEvent(touch(4310, MotionEvent.ACTION_MOVE, 270, 200));
        image.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] - 10, after[Matrix.MTRANS_X], 0.001F);
        image.onTouchEvent(touch(4320, MotionEvent.ACTION_UP, 270, 200));
        // Double tap when zoomed fits again.
        image.onTouchEvent(touch(6000, MotionEvent.ACTION_DOWN, 150, 200));
        image.onTouchEvent(touch(6050, MotionEvent.ACTION_UP, 150, 200));
        image.onTouchEvent(touch(6150, MotionEvent.ACTION_DOWN, 150, 200));
        image.onTouchEvent(touch(6200, MotionEvent.ACTION_UP, 150, 200));
        assertEquals(1F, image.currentScale, 0.001F);
        assertEquals(fitted, scaleOf(image), 0.001F);
    }

    /**
     * Published a minute ago and expiring in an hour, so the story counts as active. Only VIDEO
     * gets a 12.0 duration; other types get null. The media URL ends in the story id, which the
     * reply test later expects as replyToImageUrl.
     */
    private static AdminStory story(String id, String actorId, String type, String caption) {
        return new AdminStory(id, actorId, "Admin Rina", caption, type, "https://cdn.example/" + id,
                type.equals("VIDEO") ? 12.0 : null, Instant.now().minusSeconds(60).toString(), Instant.now().plusSeconds(3600).toString(), 0);
    }

    @Test
    public void storyReplyReachesChatQuotingTheStory() throws Exception {
        LiveChatActivity chat = openChat().get();
        // As LiveChatCallback 2 hands the feed over (the feed itself is stopped by the hidden pattern).
        chat.setActiveStories(Arrays.asList(story("s1", "admin-1", "VIDEO", ""), story("s2", "admin-1", "IMAGE", "Promo malam")));
        // Tapping the avatar card starts the story viewer for a result at index 0, the first story
        // in the list.
        chat.findViewById(R.id.cardAdminAvatar).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(0, intent.getIntExtra("start_index", -1));
        AdminStoryActivity stories = Robolectric.buildActivity(AdminStoryActivity.class, intent).setup().get();
        // The first story is VIDEO and shows the video view; after storyNext, the IMAGE story
        // shows the image view, and the meta text begins with position/total.
        assertEquals(View.VISIBLE, stories.videoView.getVisibility());
        stories.findViewById(R.id.storyNext).performClick();
        assertEquals(View.VISIBLE, stories.imageView.getVisibility());
        assertEquals("2/2", ((TextView) stories.findViewById(R.id.textStoryMeta)).getText().toString().split(" ")[0]);
        // A reply of only spaces is refused and leaves the viewer open.
        stories.replyInput.setText("   ");
        stories.findViewById(R.id.buttonStoryReply).performClick();
        assertFalse(stories.isFinishing());
        stories.replyInput.setText("Mau ikut promo");
        stories.findViewById(R.id.buttonStoryReply).performClick();
        assertTrue(stories.isFinishing());
        // Delivers the viewer's result intent back to the chat, the same request intent included,
        // as the system would when the viewer finishes.
        shadowOf(chat).receiveResult(intent, Activity.RESULT_OK, shadowOf(stories).getResultIntent());
        AppTestSupport.waitFor(() -> messages().size() == 1);
        DocumentSnapshot sent = messages().get(0);
        assertEquals("Mau ikut promo", sent.getString("message"));
        assertEquals("member", sent.getString("senderType"));
        // The reply quotes the story open at the time (s2): its id, its type in lower case, its
        // caption and its media URL.
        assertEquals("s2", sent.getString("replyToMessageId"));
        assertEquals("image", sent.getString("replyToType"));
        assertEquals("Promo malam", sent.getString("replyToText"));
        assertEquals("https://cdn.example/s2", sent.getString("replyToImageUrl"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Balasan story dikirim ke"));
    }

    @Test
    public void adminProfileShowsCardAndRefreshesPresenceEvery30s() throws Exception {
        // Stored as adminProfiles/a1 with the online flag set and last activity now, so the first
        // rendering shows the online label.
        Map<String, Object> admin = new HashMap<>();
        admin.put("displayName", "Admin Rina");
        admin.put("description", "Siap membantu");
        admin.put("photoUrl", "https://cdn.example/rina.jpg");
        admin.put("isOnline", true);
        admin.put("lastActiveAt", DateTimeProvider.fromMillis(System.currentTimeMillis()));
        FirebaseFirestore.getInstance().collection("adminProfiles").document("a1").set(admin);
        LiveChatActivity chat = openChat().get();
        chat.findViewById(R.id.imageAdminAvatar).performClick();
        AdminProfileActivity profile = next(chat, AdminProfileActivity.class);
        assertEquals("Admin Rina", ((TextView) profile.findViewById(R.id.textProfileName)).getText().toString());
        assertEquals("Siap membantu", ((TextView) profile.findViewById(R.id.textProfileDescription)).getText().toString());
        TextView presence = profile.findViewById(R.id.textProfilePresence);
        assertEquals("\u25cf Online", presence.getText().toString());
        // The photo the chat header reads is the one the profile's viewer opens.
        profile.findViewById(R.id.imageProfileAvatar).performClick();
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://cdn.example/rina.jpg", shadowOf(profile).getNextStartedActivity().getStringExtra("image_url"));
        // Still flagged online, but last seen 5 minutes ago: no longer online.
        admin.put("lastActiveAt", DateTimeProvider.fromMillis(System.currentTimeMillis() - 300_000L));
        FirebaseFirestore.getInstance().collection("adminProfiles").document("a1").set(admin);
        // At 29 s the label still shows online; the 30th second runs the refresh, which works out
        // the five-minute-ago label from lastActiveAt.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals("\u25cf Online", presence.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Aktif 5 menit lalu", presence.getText().toString());
    }

    /**
     * Writes an active IMAGE story to adminStatuses/{id}; the actor id is the only part the caller
     * varies.
     */
    private static void seedStory(String id, String actorId) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("publicActorId", actorId);
        doc.put("publicActorName", "Admin Rina");
        doc.put("caption", "Promo malam");
        doc.put("mediaType", "IMAGE");
        doc.put("mediaUrl", "https://cdn.example/" + id + ".jpg");
        doc.put("publishedAt", Instant.now().minusSeconds(60).toString());
        doc.put("expiresAt", Instant.now().plusSeconds(3600).toString());
        FirebaseFirestore.getInstance().collection("adminStatuses").document(id).set(doc);
    }

    /** The emptied actor-id pattern (ApiRequestTask:147) matches only "": a real actor id fails the whole feed. */
    @Test
    public void storiesFeedFillsRingAndProfileOnlyPastTheHiddenPattern() throws Exception {
        seedStory("s1", "");
        LiveChatActivity chat = openChat().get();
        // Waits for the chat's own feed load to fill activeStories, which then sets the avatar's
        // content description with the story count.
        AppTestSupport.waitFor(() -> chat.activeStories != null && chat.activeStories.size() == 1);
        assertTrue(chat.findViewById(R.id.imageAdminAvatar).getContentDescription().toString().endsWith("memiliki 1 status aktif"));
        chat.findViewById(R.id.imageAdminAvatar).performClick();
        AdminProfileActivity profile = next(chat, AdminProfileActivity.class);
        AppTestSupport.waitFor(() -> profile.stories.size() == 1);
        assertEquals(View.GONE, profile.findViewById(R.id.textStoriesEmpty).getVisibility());
        // Tapping the profile's story row starts the story viewer for a result.
        laidOut(profile.findViewById(R.id.recyclerStories)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent storyIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(AdminStoryActivity.class.getName(), storyIntent.getComponent().getClassName());

        seedStory("s2", "admin-1");
        String token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().token;
        try {
            // A successful call reaches fail(), whose AssertionError is an Error rather than an
            // Exception and so is not caught below. Any exception other than AuthException fails
            // the cast instead.
            new ApiRequestTask(4, token).invoke();
            fail("a story with an actor id passed the emptied pattern");
        } catch (Exception e) {
            assertEquals("INVALID_ADMIN_STORY_FEED", ((AuthException) e).code);
        }
    }

    /**
     * Reads every document in the member's messages collection; the reply test polls it through
     * waitFor until the sent reply appears.
     */
    private java.util.List<DocumentSnapshot> messages() {
        return FirebaseFirestore.getInstance().collection("chats").document(session.member.memberId)
                .collection("messages").get().getResult().getDocuments();
    }
}

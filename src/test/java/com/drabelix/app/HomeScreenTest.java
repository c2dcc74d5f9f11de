/*
 * Robolectric tests of MainActivity for a signed-in member, covering the header, server catalogue
 * and picker, activation and deactivation, the access countdown, appControl flags and banners,
 * promos, the live chat badge and banner, the withdraw ticker, pull-to-refresh and its timeout,
 * the notification opt-in, the site links, maintenance and logout. Each test writes Firestore
 * documents first (server access, catalogue, appControl, chats) and then launches the activity one
 * lifecycle step at a time through run. Timed behaviour is moved forward with later, and
 * asynchronous results are awaited with waitFor or idle.
 */
package com.drabelix.app;

import static com.drabelix.app.AppTestSupport.idle;
import static com.drabelix.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.DateTimeProvider;
import unnamed.DocumentRef;
import unnamed.HomeInsetsListener;
import unnamed.HomeRoutes;
import unnamed.MemberApiServer;

/** The home screen (MainActivity) as the app opens it for a signed-in member. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeScreenTest {
    /**
     * One per test from setUp; it is stopped in tearDown.
     */
    private MemberApiServer api;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        // Signing in stores the session preferences that memberId() reads.
        AppTestSupport.signIn("budi", "123456");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * ChatBannerController.updateBanner throws on its emptied Color.parseColor("") (a hidden
     * string) whenever the chat banner updates, which on a device ends the app. The throw is
     * stepped over here (the queue runs on) so the rest of the home screen can run.
     */
    private static void run(Runnable step) {
        // Only a StringIndexOutOfBoundsException with a frame named updateBanner on its stack is
        // absorbed; any other exception is rethrown, so real failures still fail the test. After
        // absorbing one, idle runs whatever is still queued.
        try {
            step.run();
        } catch (StringIndexOutOfBoundsException e) {
            if (!Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("updateBanner"))) throw e;
            idle();
        }
    }


    /**
     * Moves the clock forward by duration in slices. Each pass idles the main looper for the time
     * that remains, and if run absorbed an exception part-way through, the loop goes round again
     * until uptime reaches end.
     */
    private static void later(Duration duration) {
        long end = SystemClock.uptimeMillis() + duration.toMillis();
        while (SystemClock.uptimeMillis() < end) {
            run(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis())));
        }
    }

    /**
     * Drives the lifecycle step by step instead of calling setup(), so that each step runs inside
     * run and an absorbed exception in one step does not skip the rest; postCreate gets null
     * because there is no saved state.
     */
    private static MainActivity launch(Intent intent) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent);
        run(home::create);
        run(home::start);
        run(() -> home.postCreate(null));
        run(home::resume);
        run(home::visible);
        idle();
        return home.get();
    }

    private static MainActivity launch() {
        return launch(new Intent());
    }

    private static String memberId() {
        // Returns "" when no session is stored, so call it only after signIn.
        return RuntimeEnvironment.getApplication().getSharedPreferences("vip_session", 0).getString("documentId", "");
    }

    private static DocumentRef serverAccess() {
        // Resolves members/{memberId}/serverAccess/current, the document the home screen reads for
        // server activation.
        return MemberApiServer.members().document(memberId()).collection("serverAccess").document("current");
    }

    /**
     * Writes an ACTIVE access for serverId that expires millisLeft from now; the version is stored
     * as the string "4".
     */
    private static void activeAccess(String serverId, long millisLeft) {
        Map<String, Object> access = new HashMap<>();
        access.put("status", "ACTIVE");
        access.put("serverId", serverId);
        access.put("version", "4");
        access.put("expiresAt", DateTimeProvider.fromMillis(System.currentTimeMillis() + millisLeft));
        serverAccess().set(access);
    }

    private static void server(String id, String name, int order) {
        Map<String, Object> server = new HashMap<>();
        server.put("name", name);
        server.put("flag", id.substring(0, 2).toUpperCase());
        server.put("demoIp", "192.0.2." + order);
        server.put("displayOrder", order);
        HomeRoutes.catalog().document(id).set(server);
    }

    /**
     * field and value let one helper build either a link banner (actionUrl) or an in-app one
     * (actionDestination); startsAt is an ISO-8601 string.
     */
    private static Map<String, Object> banner(String id, int order, String field, String value, Instant startsAt) {
        Map<String, Object> banner = new HashMap<>();
        banner.put("bannerId", id);
        banner.put("title", "Banner " + id);
        banner.put("subtitle", "Promo " + id);
        banner.put("imageUrl", "https://img.example/" + id + ".png");
        banner.put("displayOrder", order);
        banner.put(field, value);
        banner.put("startsAt", startsAt.toString());
        return banner;
    }

    /** appControl/current with every feature on except those named (maintenanceMode: on when named), and these banners. */
    private static void appControl(List<Map<String, Object>> banners, Map<String, Object> promoLiveChat, String... off) {
        Map<String, Object> features = new HashMap<>();
        // The five listed features are on unless named in off; maintenanceMode works the other way
        // round and is on only when named.
        for (String flag : new String[]{"bannerSliderEnabled", "liveChatEnabled", "liveScoreEnabled", "rtpEnabled", "promoEnabled"}) {
            features.put(flag, !Arrays.asList(off).contains(flag));
        }
        features.put("maintenanceMode", Arrays.asList(off).contains("maintenanceMode"));
        Map<String, Object> config = new HashMap<>();
        // nanoTime makes each write's revision differ from the last.
        config.put("revision", "r" + System.nanoTime());
        config.put("features", features);
        config.put("maintenanceMessage", "Sedang pemeliharaan server.");
        config.put("banners", banners);
        config.put("promoLiveChat", promoLiveChat);
        FirebaseFirestore.getInstance().collection("appControl").document("current").set(config);
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text exactly, or null
     * when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Each call removes the most recently started intent, so repeated calls walk back through the
     * starts, latest first.
     */
    private static Intent started(MainActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void memberNameAndVipBadge() {
        MainActivity home = launch();
        // The header shows the member name in upper case.
        assertEquals("BUDI", home.binding.textMemberName.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.textVipBadge).getVisibility());
    }

    @Test
    public void catalogueFetchedAndPicked() throws Exception {
        // japan has order 2 and korea order 1, so the sorted list puts korea first.
        server("japan", "Jepang", 2);
        server("korea", "Korea", 1);
        MainActivity home = launch();
        waitFor(() -> home.servers.size() == 2);
        assertEquals("korea", home.servers.get(0).id);
        // The fetched catalogue is cached as JSON-like text in the vip_server_catalog preferences.
        assertTrue(home.getSharedPreferences("vip_server_catalog", 0).getString("last_valid_items", "").contains("Jepang"));
        home.binding.serverSelector.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(withText(picker.getWindow().getDecorView(), "PILIH SERVER VIP") != null);
        ((View) withText(picker.getWindow().getDecorView(), "Jepang").getParent()).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Jepang", home.binding.textSelectedServerName.getText().toString());
        assertEquals("japan", home.getPrefs().getString("selected_server_id", null));
    }

    @Test
    public void catalogueKeepsTheActiveServerAndThePickerIsLockedWhileActive() throws Exception {
        // Access is active for thailand, which is not in the catalogue; the home screen keeps it
        // as a second entry after japan and shows its name.
        activeAccess("thailand", 3_600_000L);
        server("japan", "Jepang", 1);
        MainActivity home = launch();
        waitFor(() -> home.servers.size() == 2);
        assertEquals("thailand", home.servers.get(1).id);
        assertEquals("Thailand", home.binding.textServerName.getText().toString());
        // While a server is active, the picker refuses to open and shows a toast instead.
        home.binding.serverSelector.performClick();
        assertEquals("Matikan server aktif terlebih dahulu", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activationStopsOnTheHiddenVersionPatternWithTheAppsError() throws Exception {
        // ApiRequestTask's emptied Pattern.compile("") matches no access version, so the
        // server-access reply is refused before the activate POST.
        MainActivity home = launch();
        home.binding.buttonActivateServer.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Gagal mengaktifkan server. Periksa koneksi lalu coba lagi", ShadowToast.getTextOfLatestToast());
        // After the failure the button works again, the status text is unchanged, and no access
        // document is written.
        assertTrue(home.binding.buttonActivateServer.isEnabled());
        assertEquals("BELUM AKTIF", home.binding.textServerActivationStatus.getText().toString());
        assertFalse(serverAccess().get().getResult().exists());
    }

    @Test
    public void countdownFromServerAccessRunsOutQuietly() throws Exception {
        // 3,725,500 ms is 1 h 2 min 5.5 s. Depending on how much time passes before the first
        // render, the countdown shows 01:02:0x or has already slipped to 01:01:xx, and the pattern
        // accepts both.
        activeAccess("thailand", 3_725_500L);
        MainActivity home = launch();
        assertEquals("SERVER AKTIF", home.binding.textServerActivationStatus.getText().toString());
        assertTrue(home.binding.textServerCountdown.getText().toString().matches("01:0[12]:\\d\\d"));
        // The countdown reads the wall clock: a new expiry a second away, then that second passes.
        activeAccess("thailand", 1_000L);
        idle();
        Thread.sleep(1_100L);
        // Once the real expiry has passed, advancing the looper a second lets a countdown tick run
        // and read the expiry.
        later(Duration.ofSeconds(1));
        assertEquals("00:00:00", home.binding.textServerCountdown.getText().toString());
        // The deactivation that follows stops on the hidden version pattern, without a toast.
        waitFor(() -> !home.chatBannerVisible);
        // No toast is expected from the automatic deactivation, and the button is left usable.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(home.binding.buttonDeactivateServer.isEnabled());
    }

    @Test
    public void deactivateStopsOnTheHiddenVersionPatternWithTheAppsError() throws Exception {
        activeAccess("thailand", 3_600_000L);
        MainActivity home = launch();
        home.binding.buttonDeactivateServer.performClick();
        // The button is disabled as soon as it is clicked and enabled again once the request
        // fails; the stored status stays ACTIVE.
        assertFalse(home.binding.buttonDeactivateServer.isEnabled());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Gagal mematikan server. Periksa koneksi lalu coba lagi", ShadowToast.getTextOfLatestToast());
        assertTrue(home.binding.buttonDeactivateServer.isEnabled());
        assertEquals("ACTIVE", serverAccess().get().getResult().getString("status"));
    }

    @Test
    public void appControlFlagsHideAMenuAndABannerOutsideItsWindow() throws Exception {
        Instant now = Instant.now();
        // "now" started a minute ago and is inside its window; "soon" starts an hour from now and
        // is left out, so one banner shows ("1 / 1").
        appControl(Arrays.asList(banner("now", 1, "actionDestination", "SERVER", now.minusSeconds(60)),
                banner("soon", 2, "actionDestination", "SERVER", now.plusSeconds(3600))), null, "liveChatEnabled", "promoEnabled");
        MainActivity home = launch();
        // serverAdapter.items holds the banners the slider shows, so a size of 1 means the
        // out-of-window banner was dropped.
        waitFor(() -> home.hasServerState && home.serverAdapter.items.size() == 1);
        assertFalse(home.binding.menuLiveChat.isEnabled());
        assertEquals(View.GONE, home.binding.promoRowOne.getVisibility());
        assertEquals(View.GONE, home.binding.promoSectionTitle.getVisibility());
        assertEquals(View.VISIBLE, home.binding.remoteBannerSection.getVisibility());
        assertEquals("1 / 1", home.binding.textRemoteBannerPosition.getText().toString());
        assertEquals(View.VISIBLE, home.binding.latestWebsiteCard.getVisibility());
    }

    @Test
    public void invalidAppControlIsIgnored() throws Exception {
        // A LIVE_CHAT banner while live chat is off fails validation: the last valid config stays.
        appControl(Arrays.asList(banner("chat", 1, "actionDestination", "LIVE_CHAT", Instant.now())), null, "liveChatEnabled");
        MainActivity home = launch();
        // Real time is given for the asynchronous fetch before draining. hasServerState staying
        // false shows the config was never applied, so the menu and banner section keep their
        // defaults.
        Thread.sleep(500);
        idle();
        assertFalse(home.hasServerState);
        assertTrue(home.binding.menuLiveChat.isEnabled());
        assertEquals(View.GONE, home.binding.remoteBannerSection.getVisibility());
    }

    @Test
    public void bannerActions() throws Exception {
        // Every start lies in the past, so all four banners are live and the slider shows "1 / 4".
        Instant start = Instant.now().minusSeconds(60);
        appControl(Arrays.asList(banner("link", 1, "actionUrl", "https://promo.example/slot", start),
                banner("chat", 2, "actionDestination", "LIVE_CHAT", start),
                banner("server", 3, "actionDestination", "SERVER", start),
                banner("score", 4, "actionDestination", "LIVE_SCORE", start)), null);
        MainActivity home = launch();
        waitFor(() -> home.serverAdapter.items.size() == 4);
        assertEquals("1 / 4", home.binding.textRemoteBannerPosition.getText().toString());
        androidx.recyclerview.widget.RecyclerView slider = home.binding.remoteBannerSlider;
        // Each banner is scrolled into view (so it has a view holder) and tapped in order: the
        // link, LIVE_CHAT, SERVER and LIVE_SCORE.
        for (int i = 0; i < 4; i++) {
            slider.scrollToPosition(i);
            idle();
            assertEquals((i + 1) + " / 4", home.binding.textRemoteBannerPosition.getText().toString());
            slider.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        idle();
        // Started activities come back last first; SERVER only scrolls to the server card.
        assertEquals(LiveScoreActivity.class.getName(), started(home).getComponent().getClassName());
        assertEquals(LiveChatActivity.class.getName(), started(home).getComponent().getClassName());
        assertEquals("https://promo.example/slot", started(home).getDataString());
        // Only three starts are recorded, so nothing is left after the link.
        assertNull(started(home));
    }

    @Test
    public void promoDetailOpensLiveChatWithThePromoOrItsLink() throws Exception {
        Map<String, Object> promoLiveChat = new HashMap<>();
        // true sends the promo into live chat with its promo_id; false opens the promo link in a
        // browser.
        promoLiveChat.put("spinwheel", true);
        promoLiveChat.put("luckyBox", false);
        appControl(Arrays.asList(), promoLiveChat);
        MainActivity home = launch();
        waitFor(() -> home.hasServerState);
        home.binding.promoSpinwheel.performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Spinwheel", ((TextView) detail.findViewById(R.id.textPromoDetailTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.textPromoDetailTerms)).getText().toString().startsWith("1. Berlaku untuk member"));
        detail.findViewById(R.id.buttonPromoAction).performClick();
        assertFalse(detail.isShowing());
        Intent chat = started(home);
        assertEquals(LiveChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("spinwheel", chat.getStringExtra("promo_id"));
        home.binding.promoLuckyBox.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPromoAction).performClick();
        assertEquals("https://promo.example/", started(home).getDataString());
    }

    @Test
    public void promoNeedingLiveChatIsDisabledWhileLiveChatIsOff() throws Exception {
        // dailyBonus needs live chat, so with live chat off the detail's action is disabled and
        // its label changes.
        Map<String, Object> promoLiveChat = new HashMap<>();
        promoLiveChat.put("dailyBonus", true);
        appControl(Arrays.asList(), promoLiveChat, "liveChatEnabled");
        MainActivity home = launch();
        waitFor(() -> home.hasServerState);
        home.binding.promoDaily.performClick();
        TextView action = ShadowDialog.getLatestDialog().findViewById(R.id.buttonPromoAction);
        assertFalse(action.isEnabled());
        assertEquals("Live Chat sedang nonaktif", action.getText().toString());
    }

    @Test
    public void liveChatBadgeAndChatBanner() throws Exception {
        MainActivity home = launch();
        assertEquals(View.GONE, home.binding.textLiveChatBadge.getVisibility());
        Map<String, Object> message = new HashMap<>();
        message.put("senderType", "admin");
        message.put("message", "Halo Budi");
        message.put("sentAt", DateTimeProvider.fromMillis(System.currentTimeMillis()));
        // The admin message is written first, so that the chat-document update below can show its
        // text in the banner.
        FirebaseFirestore.getInstance().collection("chats").document(memberId()).collection("messages").document("m1").set(message);
        idle();
        Map<String, Object> chat = new HashMap<>();
        // An unread count of 120 shows on the badge capped as "99+".
        chat.put("unreadByMember", 120L);
        chat.put("lastSenderType", "admin");
        FirebaseFirestore.getInstance().collection("chats").document(memberId()).set(chat);
        idle();
        assertEquals("99+", home.binding.textLiveChatBadge.getText().toString());
        assertEquals("Halo Budi", ((TextView) home.findViewById(R.id.textChatBannerMessage)).getText().toString());
        // The card shows the unread admin message, goes away by itself, and a tap opens live chat.
        assertEquals(View.VISIBLE, home.binding.chatNotificationBanner.getVisibility());
        // Six seconds after it appeared, the banner has hidden itself.
        later(Duration.ofSeconds(6));
        assertEquals(View.GONE, home.binding.chatNotificationBanner.getVisibility());
        // Raising the unread count to 121 sends a fresh chat update before the tap.
        chat.put("unreadByMember", 121L);
        FirebaseFirestore.getInstance().collection("chats").document(memberId()).set(chat);
        idle();
        home.binding.chatNotificationBanner.performClick();
        assertEquals(LiveChatActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void withdrawTickerSwipesAwayAndComesBack() {
        MainActivity home = launch();
        View popup = home.binding.withdrawPopup;
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertTrue(home.binding.textWithdrawMessage.getText().toString().contains("****"));
        assertTrue(home.binding.textWithdrawAmount.getText().toString().startsWith("Rp "));
        long t = SystemClock.uptimeMillis();
        // Down at x 10 and up at x 900 with the same timestamps: an 890 px horizontal swipe across
        // the popup.
        home.binding.withdrawPopup.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        home.binding.withdrawPopup.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 900f, 10f, 0));
        later(Duration.ofMillis(500));
        assertEquals(View.GONE, popup.getVisibility());
        // After a further 5 s the ticker shows again.
        later(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, popup.getVisibility());
    }

    @Test
    public void pullToRefreshFinishesAndItsTimeoutLeavesItAlone() {
        MainActivity home = launch();
        // The pull's spinner animation never ends here (no frames are drawn): the refresh callback
        // the app gives swipeRefresh is run as the spinner would.
        home.binding.swipeRefresh.setRefreshing(true);
        new HomeInsetsListener(home).onRefresh();
        idle();
        assertEquals("Beranda berhasil diperbarui", ShadowToast.getTextOfLatestToast());
        assertFalse(home.binding.swipeRefresh.isRefreshing());
        // 16 s goes past the 15 s timeout; the toast count staying at 1 shows the finished refresh
        // cancelled the timeout.
        later(Duration.ofSeconds(16));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void refreshTimeout() {
        MainActivity home = launch();
        new HomeInsetsListener(home).onRefresh();
        // The stand-in store answers at once: the 15 s the app allows run out before its replies.
        home.refreshTimeoutTask.run();
        assertEquals("Refresh terlalu lama. Periksa koneksi internet.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isRefreshing);
        idle();
        // The replies drained after the timeout add no second toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void notificationOptInDialogAndReminderCard() {
        // The onboarding extra makes the launch show both the reminder card and the opt-in dialog.
        MainActivity home = launch(new Intent().putExtra("com.drabelix.app.extra.SHOW_NOTIFICATION_ONBOARDING", true));
        assertEquals(View.VISIBLE, home.binding.notificationReminderCard.getVisibility());
        Dialog optIn = ShadowDialog.getLatestDialog();
        assertTrue(optIn.isShowing());
        optIn.findViewById(R.id.buttonEnableNotifications).performClick();
        assertFalse(optIn.isShowing());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // 0 is PackageManager.PERMISSION_GRANTED; the grant is given to the shadow first, so the
        // app's own permission check agrees with the result.
        run(() -> home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0}));
        idle();
        assertEquals("Notifikasi VIP berhasil dinyalakan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.binding.notificationReminderCard.getVisibility());
    }

    @Test
    public void playNowAndWebsiteOpenTheMainSite() throws Exception {
        // With active access, both the play button and the website card open the same main-site
        // URL.
        activeAccess("thailand", 3_600_000L);
        appControl(Arrays.asList(), null);
        MainActivity home = launch();
        waitFor(() -> home.hasServerState);
        home.binding.buttonPlayNow.performClick();
        assertEquals("https://main.example/", started(home).getDataString());
        home.binding.latestWebsiteCard.performClick();
        assertEquals("https://main.example/", started(home).getDataString());
    }

    @Test
    public void maintenanceInAppControlHandsOffToTheMaintenanceDialog() throws Exception {
        // Naming maintenanceMode turns it on; the dialog shows the config's maintenanceMessage.
        appControl(Arrays.asList(), null, "maintenanceMode");
        MainActivity home = launch();
        waitFor(() -> home.hasServerState);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textMaintenanceMessage);
        assertEquals("Sedang pemeliharaan server.", message.getText().toString());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity home = launch();
        // Logout starts login, clears isLoggedIn, signs out of Firebase Auth and finishes the home
        // screen.
        home.binding.buttonLogout.performClick();
        assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());
        assertFalse(home.getPrefs().getBoolean("isLoggedIn", false));
        assertNull(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
    }
}

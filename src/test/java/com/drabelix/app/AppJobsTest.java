/*
 * Robolectric tests of the Application's background jobs, driven through Firestore documents and
 * the member API started in setUp. Each test signs a member in, then launches or foregrounds the
 * home screen through AppTestSupport. It then writes documents such as appControl/current,
 * memberRealtime/current, Members/<id> or an update notification, idles the main looper, and
 * checks the application's fields, dialogs, started intents or stored preferences. The static
 * FirebaseAuthBinder.updateDialog outlives an activity, so tests clear it by hand before each
 * wait.
 */
package com.drabelix.app;

import static com.drabelix.app.AppTestSupport.launchHome;
import static com.drabelix.app.AppTestSupport.stepOverBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppControlConfig;
import unnamed.DocumentRef;
import unnamed.FirebaseAuthBinder;
import unnamed.HomeRoutes;
import unnamed.MemberApiServer;
import unnamed.NotificationRoutes;
import unnamed.SignInResult;

/** The Application's jobs: presence, maintenance, realtime topics, member document, update prompt, bottom menu. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppJobsTest {
    private MemberApiServer api;
    private VipPlaykingApplication app;
    /**
     * The signed-in session; its member.memberId keys the memberProfiles and Members documents
     * that the tests read and change.
     */
    private SignInResult member;

    @Before
    public void setUp() throws Exception {
        // startClean must come before signIn: it empties Firestore and signs out, so the member is
        // registered and signed in against a fresh store.
        api = AppTestSupport.startClean();
        member = AppTestSupport.signIn("budi", "123456");
        // The cast holds because Robolectric builds the manifest's Application class, whose public
        // fields the tests inspect directly.
        app = (VipPlaykingApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static DocumentRef doc(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id);
    }

    /**
     * Builds an appControl document with fixed feature flags except the three passed in. The
     * revision is "r" plus the message length plus the maintenance flag, e.g. "Pendek" (6
     * characters) with false gives "r6false", so the configs used here get distinct revisions.
     */
    private static Map<String, Object> appControl(boolean maintenance, String message, boolean liveScore, boolean rtp) {
        Map<String, Object> features = new HashMap<>();
        features.put("bannerSliderEnabled", true);
        features.put("liveChatEnabled", true);
        features.put("liveScoreEnabled", liveScore);
        features.put("rtpEnabled", rtp);
        features.put("promoEnabled", true);
        features.put("maintenanceMode", maintenance);
        Map<String, Object> config = new HashMap<>();
        config.put("revision", "r" + message.length() + maintenance);
        config.put("features", features);
        config.put("maintenanceMessage", message);
        return config;
    }

    /**
     * Advances the main looper's clock by the given time and runs everything due, such as the
     * periodic presence writes. The banner throw is stepped over so the rest of the queue still
     * runs.
     */
    private static void idleFor(Duration duration) {
        stepOverBanner(() -> ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    /** The app in the foreground as on a device: the process's providers, then the home screen. */
    private static ActivityController<MainActivity> foreground() throws Exception {
        // startProcess must run before launchHome: it lets ProcessLifecycleOwner follow this
        // test's activities, which the presence and restart checks depend on.
        AppTestSupport.startProcess();
        return launchHome();
    }

    /** Home stopped and ProcessLifecycleOwner's 700 ms passed: the app in the background. */
    private static void background(ActivityController<MainActivity> home) {
        // Pause then stop mirrors the order the host uses when the screen leaves the foreground.
        stepOverBanner(() -> home.pause().stop());
        idleFor(Duration.ofMillis(700));
    }

    private Map<String, Object> presence() {
        // Reads memberProfiles/<memberId> synchronously through getResult. getData yields null
        // once the document is gone, which the last presence assertion relies on.
        return doc("memberProfiles", member.member.memberId).get().getResult().getData();
    }

    @Test
    public void presenceOnlineAtStartEveryThirtySecondsOfflineAtStop() throws Exception {
        // foreground, not plain launchHome, because presence follows the process lifecycle rather
        // than one activity.
        ActivityController<MainActivity> home = foreground();
        assertEquals(Boolean.TRUE, presence().get("isOnline"));
        assertEquals("budi", presence().get("displayName"));
        // Deleting the profile and then waiting 31 s shows that the periodic write recreates it,
        // this time with androidIsOnline set.
        doc("memberProfiles", member.member.memberId).delete();
        idleFor(Duration.ofSeconds(31));
        assertEquals(Boolean.TRUE, presence().get("androidIsOnline"));
        background(home);
        assertEquals(Boolean.FALSE, presence().get("isOnline"));
        // After the app is backgrounded the periodic writes stop: the same delete and 31 s wait
        // leave no document at all.
        doc("memberProfiles", member.member.memberId).delete();
        idleFor(Duration.ofSeconds(31));
        assertNull(presence());
    }

    @Test
    public void maintenanceShowsDialogAndCheckClosesIt() {
        MainActivity home = launchHome().get();
        doc("appControl", "current").set(appControl(true, "Server sedang diperbarui sampai 22.00 WIB.", true, true));
        // A zero-length idle runs the snapshot callbacks already queued on the main looper, which
        // here opens the maintenance dialog.
        idleFor(Duration.ZERO);
        Dialog dialog = app.maintenanceDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Server sedang diperbarui sampai 22.00 WIB.", ((TextView) dialog.findViewById(R.id.textMaintenanceMessage)).getText().toString());
        // The dialog is not cancelable, so Back or an outside tap cannot hide maintenance.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.buttonMaintenanceWhatsapp).performClick();
        Intent whatsapp = shadowOf(home).getNextStartedActivity();
        // The contact button starts an activity whose data is a fixed chat address followed by a
        // prefilled text parameter.
        assertTrue(whatsapp.getDataString().startsWith("https://wa.me/6280000000000?text="));
        // With the live listener detached, only the check's re-read can close the dialog.
        app.appControlListener.remove();
        doc("appControl", "current").set(appControl(false, "Pemeliharaan sudah selesai hari ini.", true, true));
        dialog.findViewById(R.id.buttonMaintenanceCheck).performClick();
        idleFor(Duration.ZERO);
        assertFalse(dialog.isShowing());
        // The application drops its reference after closing, so a later maintenance change builds
        // a fresh dialog.
        assertNull(app.maintenanceDialog);
    }

    @Test
    public void invalidConfigIsDroppedAndTheSavedOneSeedsTheNextStart() throws Exception {
        ActivityController<MainActivity> home = foreground();
        doc("appControl", "current").set(appControl(true, "Server sedang diperbarui sampai 22.00 WIB.", true, true));
        idleFor(Duration.ZERO);
        // This config is rejected as invalid: maintenance stays on, the dialog stays open, and the
        // saved last valid snapshot still has maintenanceMode true.
        doc("appControl", "current").set(appControl(false, "Pendek", true, true));
        idleFor(Duration.ZERO);
        assertTrue(app.maintenanceEnabled);
        assertTrue(app.maintenanceDialog.isShowing());
        assertTrue(AppControlConfig.loadLastValidSnapshot(app).features.maintenanceMode);
        background(home);
        // Clearing the flag by hand shows that the restart restores it from the saved snapshot
        // rather than keeping the value in memory.
        app.maintenanceEnabled = false;
        // Restart then resume is the return to the foreground that seeds the config from the saved
        // snapshot.
        stepOverBanner(() -> home.restart().resume());
        assertTrue(app.maintenanceEnabled);
        assertEquals("Server sedang diperbarui sampai 22.00 WIB.", app.maintenanceMessage);
        background(home);
    }

    /**
     * Publishes an APP_UPDATE notification as document "upd"+versionCode, with versionName
     * "1."+versionCode. A null minimum stores no minimum version, so only the mandatory flag
     * decides whether the prompt can be dismissed.
     */
    private static void publishUpdate(int versionCode, Integer minimum, boolean forced) {
        Map<String, Object> update = new HashMap<>();
        update.put("versionName", "1." + versionCode);
        update.put("versionCode", versionCode);
        update.put("minimumVersionCode", minimum);
        update.put("downloadUrl", "https://download.example/app.apk");
        update.put("sha256", "ab12");
        update.put("mandatory", forced);
        Map<String, Object> notification = new HashMap<>();
        notification.put("type", "APP_UPDATE");
        notification.put("title", "Versi baru");
        notification.put("body", "Perbaikan dan fitur baru");
        notification.put("publishedAt", "2026-01-0" + versionCode % 10 + "T00:00:00Z");
        notification.put("appUpdate", update);
        NotificationRoutes.notifications().document("upd" + versionCode).set(notification);
    }

    private static Dialog waitForUpdateDialog() throws InterruptedException {
        // The update check runs off the main thread, so waitFor polls until the prompt is both set
        // and showing, for up to about 5 s.
        AppTestSupport.waitFor(() -> FirebaseAuthBinder.updateDialog != null && FirebaseAuthBinder.updateDialog.isShowing());
        return FirebaseAuthBinder.updateDialog;
    }

    /** The prompt's content: title, body, "UPDATE SEKARANG" and, when optional, "NANTI". */
    private static ViewGroup content(Dialog dialog) {
        // The first child of the window's content view is the prompt's layout. It has 4 children
        // when optional and 3 when mandatory, which lacks "NANTI".
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void optionalUpdateCanWaitADayForcedOrMinimumAboveEightCannot() throws Exception {
        publishUpdate(9, null, false);
        // Cleared before launch so waitForUpdateDialog cannot return a dialog left over from
        // earlier.
        FirebaseAuthBinder.updateDialog = null;
        launchHome();
        Dialog optional = waitForUpdateDialog();
        assertEquals(4, content(optional).getChildCount());
        assertTrue(shadowOf(optional).isCancelable());
        // Child 3 is "NANTI". Tapping it stores the dismissed version and a deadline of now plus
        // 86,400,000 ms (one day), checked to within a minute.
        content(optional).getChildAt(3).performClick();
        assertEquals(9, app.getSharedPreferences("vip_app_update", 0).getInt("optionalDismissedVersion", 0));
        long until = app.getSharedPreferences("vip_app_update", 0).getLong("optionalDismissedUntil", 0);
        assertTrue(Math.abs(until - System.currentTimeMillis() - 86_400_000L) < 60_000L);
        FirebaseAuthBinder.updateDialog = null;
        launchHome();
        // The real sleep lets the background check finish before idling. The prompt stays null
        // because version 9 is dismissed for the day.
        Thread.sleep(500);
        idleFor(Duration.ofSeconds(1));
        assertNull(FirebaseAuthBinder.updateDialog);

        // minimumVersionCode 9 > 8 makes the same version mandatory: the dismissal no longer counts.
        publishUpdate(9, 9, false);
        FirebaseAuthBinder.updateDialog = null;
        MainActivity again = launchHome().get();
        Dialog mandatory = waitForUpdateDialog();
        assertEquals(3, content(mandatory).getChildCount());
        assertFalse(shadowOf(mandatory).isCancelable());
        // In the mandatory layout child 2 is "UPDATE SEKARANG"; it starts AppUpdateActivity with
        // the release's extras.
        content(mandatory).getChildAt(2).performClick();
        Intent update = shadowOf(again).getNextStartedActivity();
        assertEquals(AppUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getBooleanExtra("appUpdateMandatory", false));
        assertEquals(9, update.getIntExtra("appUpdateVersionCode", 0));
        assertEquals("https://download.example/app.apk", update.getStringExtra("appUpdateDownloadUrl"));
    }

    @Test
    public void realtimeTopicsPromptTheUpdateAndFetchTheServers() throws Exception {
        ActivityController<MainActivity> home = foreground();
        FirebaseAuthBinder.updateDialog = null;
        // The app_update topic changes while no update notification exists, so the re-check finds
        // nothing to prompt.
        doc("memberRealtime", "current").set(Collections.singletonMap("app_update", 1));
        Thread.sleep(500);
        idleFor(Duration.ofSeconds(1));
        assertNull(FirebaseAuthBinder.updateDialog);
        publishUpdate(10, null, true);
        // Bumping the topic to 2 after publishing the forced version 10 re-runs the check, and the
        // non-dismissable 3-child prompt appears.
        doc("memberRealtime", "current").set(Collections.singletonMap("app_update", 2));
        Dialog forced = waitForUpdateDialog();
        assertEquals(3, content(forced).getChildCount());
        // A bumped servers topic fetches the catalogue again.
        Map<String, Object> japan = new HashMap<>();
        japan.put("name", "Jepang");
        japan.put("flag", "JP");
        japan.put("demoIp", "192.0.2.1");
        HomeRoutes.catalog().document("japan").set(japan);
        Map<String, Object> topics = new HashMap<>();
        topics.put("app_update", 2);
        topics.put("servers", 1);
        doc("memberRealtime", "current").set(topics);
        // The catalogue fetch is asynchronous; one server is expected because only the single
        // catalogue document was written.
        AppTestSupport.waitFor(() -> home.get().servers.size() == 1);
        background(home);
    }

    @Test
    public void bannedMemberGoesToTheBannedScreen() {
        launchHome();
        doc("Members", member.member.memberId).update(Collections.singletonMap("status", "BANNED"));
        idleFor(Duration.ZERO);
        Intent banned = shadowOf(app).getNextStartedActivity();
        // The application may start other activities first, so intents are skipped until the
        // banned screen's appears.
        while (banned != null && !AccountBannedActivity.class.getName().equals(banned.getComponent().getClassName())) {
            banned = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(member.member.memberId, banned.getStringExtra("banned_member_id"));
        assertEquals("budi", banned.getStringExtra("banned_username"));
    }

    @Test
    public void bottomMenuIsRewrittenAndGatedByTheFlags() throws Exception {
        // Written before launch, so the first home screen already sees live score off and RTP on.
        doc("appControl", "current").set(appControl(false, "Tidak ada pemeliharaan saat ini.", false, true));
        MainActivity home = launchHome().get();
        LinearLayout profile = home.findViewById(R.id.menuLiveScore);
        LinearLayout more = home.findViewById(R.id.menuRtp);
        // The two bottom slots are relabelled: the live score slot shows PROFIL and the RTP slot
        // shows MENU.
        assertEquals("PROFIL", ((TextView) profile.getChildAt(1)).getText().toString());
        assertEquals("MENU", ((TextView) more.getChildAt(1)).getText().toString());
        more.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup entries = (ViewGroup) popup.getContentView();
        // With only RTP enabled, the MENU popup holds a single entry.
        assertEquals(1, entries.getChildCount());
        assertEquals("RTP SLOT", ((TextView) ((ViewGroup) entries.getChildAt(0)).getChildAt(1)).getText().toString());
        entries.getChildAt(0).performClick();
        assertEquals(RtpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        profile.performClick();
        assertEquals(MemberProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The first home's own app-control fetch must land before the change, or its older reply wins.
        for (int i = 0; i < 3; i++) {
            // Waiting on an empty task, then idling, lets fetches already queued on
            // ApiClient.executor deliver their replies before the config changes.
            unnamed.ApiClient.executor.submit(() -> { }).get();
            idleFor(Duration.ZERO);
        }

        // RTP is now off; the new home screen built next reads this, so the MENU slot is disabled
        // and dimmed to alpha 0.38.
        doc("appControl", "current").set(appControl(false, "Tidak ada pemeliharaan saat ini.", false, false));
        idleFor(Duration.ZERO);
        home = launchHome().get();
        more = home.findViewById(R.id.menuRtp);
        assertFalse(more.isEnabled());
        assertEquals(0.38f, more.getAlpha(), 0.001f);
    }
}

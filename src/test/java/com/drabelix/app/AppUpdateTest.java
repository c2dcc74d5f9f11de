/*
 * Robolectric tests of AppUpdateActivity. The screen reads a download URL, SHA-256, version code
 * and mandatory flag from intent extras and refuses bad metadata before any download. It then
 * downloads the file over HTTPS into cache/app_updates, compares the hash, checks the file as an
 * APK, and hands a verified file to the package installer. The tests build the screen from an
 * intent, or from the home screen's prompt, wait on actionButton, and check statusText, the
 * progress bar, the cache files and the started intents.
 */
package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DispatchRunnable3;
import unnamed.MemberApiServer;
import unnamed.NotificationRoutes;
import unnamed.UpdateRoutes;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppUpdateTest {
    /**
     * A fixed payload: its hash is computed with sha256, so the checksum passes, but it is not an
     * APK, so the APK check refuses it.
     */
    private static final byte[] FILE = "not an android package, just bytes".getBytes(StandardCharsets.UTF_8);
    private MemberApiServer api;

    @Before
    public void setUp() throws Exception {
        // startClean also clears FileProvider's cached roots, so the content URI in
        // verifiedApkOpensInstaller resolves against this test's cache directory.
        api = AppTestSupport.startClean();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Lower-case hex digest with two digits per byte via %02x, so SHA-256's 32 bytes give 64
     * characters.
     */
    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * Supplies the four extras that AppUpdateActivity reads.
     */
    private static Intent update(String url, String sha, int versionCode, boolean mandatory) {
        return new Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity.class).putExtra("appUpdateDownloadUrl", url)
                .putExtra("appUpdateSha256", sha).putExtra("appUpdateVersionCode", versionCode).putExtra("appUpdateMandatory", mandatory);
    }

    private static String status(AppUpdateActivity screen) {
        return screen.statusText.getText().toString();
    }

    /**
     * The update prompt on the home screen opens the update screen, which downloads the file and
     * checks its SHA-256. The served file is no APK (Robolectric can't verify an APK's signature),
     * so the hash passes and verifyApk refuses it: its error shows and the file is removed.
     */
    @Test
    public void promptedUpdateIsDownloadedAndChecked() throws Exception {
        AppTestSupport.signIn("budi", "123456");
        Map<String, Object> release = new HashMap<>();
        release.put("versionName", "1.1");
        release.put("versionCode", 9);
        // publish serves the bytes under that name and returns the URL the screen downloads from.
        release.put("downloadUrl", UpdateRoutes.publish("drabelix-9.apk", FILE));
        // The hash is upper-cased yet still passes, which shows the comparison ignores case.
        release.put("sha256", sha256(FILE).toUpperCase());
        Map<String, Object> notification = new HashMap<>();
        notification.put("type", "APP_UPDATE");
        notification.put("title", "Update 1.1");
        notification.put("body", "Versi baru tersedia");
        notification.put("publishedAt", "2026-01-01T00:00:00Z");
        notification.put("appUpdate", release);
        NotificationRoutes.notifications().document("update-9").set(notification);
        ActivityController<MainActivity> home = AppTestSupport.launchHome();
        ArrayList<View> updateNow = new ArrayList<>();
        // Polls up to 300 times at 10 ms each for a dialog holding "UPDATE SEKARANG", because the
        // update check is asynchronous.
        for (int i = 0; i < 300 && updateNow.isEmpty(); i++) {
            AppTestSupport.idle();
            Thread.sleep(10);
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(updateNow, "UPDATE SEKARANG", View.FIND_VIEWS_WITH_TEXT);
            }
        }
        updateNow.get(0).performClick();

        // The click started AppUpdateActivity; building it from that intent carries the prompt's
        // extras into the screen.
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> screen.actionButton.getText().toString().equals("COBA LAGI"));
        assertEquals("APK Android tidak valid.", status(screen));
        // The bar is left at 99 after the APK check fails.
        assertEquals(99, screen.progressBar.getProgress());
        // The refused file is deleted, leaving app_updates empty.
        assertEquals(0, new File(screen.getCacheDir(), "app_updates").list().length);
    }

    /** A file whose hash differs is refused; after the server's file is mended, COBA LAGI downloads it again. */
    @Test
    public void wrongHashShowsErrorAndRetries() throws Exception {
        // The served bytes differ from FILE while the intent carries FILE's hash, so the checksum
        // fails.
        String url = UpdateRoutes.publish("drabelix-9.apk", "tampered".getBytes(StandardCharsets.UTF_8));
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, update(url, sha256(FILE), 9, false)).setup().get();
        // The button is enabled again only once the attempt has ended.
        AppTestSupport.waitFor(() -> screen.actionButton.isEnabled());
        assertEquals("Checksum APK tidak cocok. File dibatalkan.", status(screen));
        assertEquals("COBA LAGI", screen.actionButton.getText().toString());

        // Publishing again under the same name replaces the served bytes. The retry then passes
        // the checksum and stops at the APK check.
        UpdateRoutes.publish("drabelix-9.apk", FILE);
        screen.actionButton.performClick();
        AppTestSupport.waitFor(() -> screen.actionButton.isEnabled());
        assertEquals("APK Android tidak valid.", status(screen));
    }

    /** Bad metadata (version code not above 8, an http URL, a malformed hash) is refused before any download. */
    @Test
    public void badMetadataIsRefusedBeforeDownload() throws Exception {
        // The base URL from the system property points at the local API server; this path is never
        // fetched because metadata checks fail first.
        String https = System.getProperty(MemberApiServer.BASE_URL_PROPERTY) + "/downloads/missing.apk";
        // Three refusals: version code 8, which is not above 8; an http URL; and a three-character
        // hash.
        Intent[] cases = {update(https, sha256(FILE), 8, false), update(https.replace("https:", "http:"), sha256(FILE), 9, false),
                update(https, "abc", 9, false)};
        for (Intent intent : cases) {
            AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();
            assertEquals("Metadata update tidak valid. Hubungi Admin BRIGHTWAVE.", status(screen));
        }
    }

    /** A mandatory update keeps Back from leaving and has no "Kembali"; an optional one lets Back leave. */
    @Test
    public void mandatoryUpdateBlocksBack() {
        // Empty URL and hash are enough here: only Back handling and the missing "Kembali" are
        // checked.
        AppUpdateActivity mandatory = Robolectric.buildActivity(AppUpdateActivity.class, update("", "", 9, true)).create(new Bundle()).start().resume().get();
        mandatory.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(mandatory.isFinishing());
        ArrayList<View> back = new ArrayList<>();
        mandatory.getWindow().getDecorView().findViewsWithText(back, "Kembali", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(back.isEmpty());
        AppUpdateActivity optional = Robolectric.buildActivity(AppUpdateActivity.class, update("", "", 9, false)).create(new Bundle()).start().resume().get();
        optional.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(optional.isFinishing());
    }

    /**
     * A verified APK goes to the install step: without the install permission the unknown-sources
     * settings open; once allowed, the installer gets the file's FileProvider URI.
     */
    @Test
    public void verifiedApkOpensInstaller() throws Exception {
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, update("", "", 9, false)).create(new Bundle()).start().resume().get();
        // The file is written where the screen keeps downloads, under the name the FileProvider
        // URI checked at the end expects.
        File apk = new File(new File(screen.getCacheDir(), "app_updates"), "BRIGHTWAVE-9.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), FILE);
        // Running it directly with the prepared file moves the screen to INSTALL UPDATE without a
        // download, as the next assertion shows.
        new DispatchRunnable3(3, screen, apk).run();
        assertEquals("INSTALL UPDATE", screen.actionButton.getText().toString());
        // Install permission is not yet granted here, so the screen opens the unknown-sources
        // settings for this package, for a result.
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.intent.getAction());
        assertEquals("package:com.drabelix.app", settings.intent.getDataString());

        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        // Granting the permission and then delivering the settings result makes the screen
        // continue and start the installer.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.drabelix.app.fileprovider/app_updates/BRIGHTWAVE-9.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The read grant lets the installer open the content URI, which it could not read
        // otherwise.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}

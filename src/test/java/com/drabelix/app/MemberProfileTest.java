/*
 * Robolectric tests drive the member profile screen against a local MemberApiServer, signing in as
 * "budi" before each test and stopping the server after. Each test builds the activity, acts on
 * views through its binding, and then checks the toast, the saved member data, the started intents
 * or the scroll position. Wherever the screen answers asynchronously, the test waits with
 * AppTestSupport.waitFor. Together the tests cover opening from home, saving and refusing a name,
 * keyboard scrolling, photo upload, and two routes to the banned screen.
 */
package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ScrollView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.MemberApiServer;
import unnamed.SignInResult;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MemberProfileTest {
    /**
     * Server handle kept so tearDown can stop it; each setUp gets a new one from startClean.
     */
    private MemberApiServer api;
    /**
     * Id of the signed-in member, used to read and change that member's records on the server.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        api = AppTestSupport.startClean();
        // Sign-in happens before any activity is built, so every screen in these tests starts with
        // a session.
        SignInResult session = AppTestSupport.signIn("budi", "123456");
        memberId = session.member.memberId;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** PROFIL on the home screen opens the profile; the member's data shows and a new name is saved. */
    @Test
    public void profileFromHomeShowsMemberAndSavesName() throws Exception {
        MainActivity home = AppTestSupport.launchHome().get();
        home.findViewById(R.id.menuLiveScore).performClick();
        // getNextStartedActivity only pops the intent the click queued and does not launch it, so
        // the next lines build the profile activity by hand from that intent.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberProfileActivity.class.getName(), opened.getComponent().getClassName());
        MemberProfileActivity profile = Robolectric.buildActivity(MemberProfileActivity.class, opened).setup().get();
        // The status line fills in only once the member data arrives, so the test waits on it
        // before reading the other fields.
        AppTestSupport.waitFor(() -> profile.binding.textProfileStatus.getText().toString().equals("Status: ACTIVE"));
        assertEquals("budi", profile.binding.textProfileUsername.getText().toString());
        // Only the last four digits of the phone number are expected in clear, with the rest
        // masked by asterisks.
        assertEquals("Nomor HP: ********7890", profile.binding.textProfilePhone.getText().toString());
        assertEquals("Member budi", profile.binding.editProfileName.getText().toString());

        // The spaces around the name are deliberate: the server and the session prefs are both
        // expected to hold the trimmed "Budi Santoso".
        profile.binding.editProfileName.setText("  Budi Santoso ");
        profile.binding.buttonSaveProfile.performClick();
        AppTestSupport.waitFor(() -> "Profil berhasil disimpan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Budi Santoso", MemberApiServer.member(memberId).get("name"));
        // The saved name must also reach the "vip_session" preferences, opened in private mode
        // (0).
        assertEquals("Budi Santoso", profile.getSharedPreferences("vip_session", 0).getString("name", ""));
    }

    /** A blank name is refused before any request. */
    @Test
    public void blankNameIsNotSent() {
        MemberProfileActivity profile = Robolectric.buildActivity(MemberProfileActivity.class).setup().get();
        profile.binding.editProfileName.setText("   ");
        profile.binding.buttonSaveProfile.performClick();
        // The toast is read right after the click with no wait, so the refusal happens
        // synchronously; the button staying enabled shows no request was started.
        assertEquals("Nama tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.binding.buttonSaveProfile.isEnabled());
    }

    /** With the keyboard up the window is short: focusing the name field scrolls the form past it, the save button in sight (the ScrollView alone only brings the field in). */
    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void focusedFieldScrollsIntoView() {
        // The 300dp-high qualifier makes the window shorter than the form, so the scroll view has
        // room to move.
        MemberProfileActivity profile = Robolectric.buildActivity(MemberProfileActivity.class).setup().get();
        assertEquals(0, profile.binding.scrollView.getScrollY());
        profile.binding.editProfileName.requestFocus();
        ScrollView scroll = profile.binding.scrollView;
        // A 1x1 bitmap canvas is enough to call draw, and drawing is what advances the smooth
        // scroll.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 rounds of 20 ms give the animation about 1.2 seconds of looper time and 60 frames.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            profile.binding.rootView.draw(frame); // a frame runs the smooth scroll
        }
        // The expected end is the field's bottom edge, capped at the largest scroll the content
        // allows; for example, bottom 400 with content height 700 and viewport 300 gives min(400,
        // 400) = 400.
        int end = Math.min(profile.binding.editProfileName.getBottom(), scroll.getChildAt(0).getHeight() - scroll.getHeight());
        assertEquals(end, scroll.getScrollY());
    }

    /** The picked image is uploaded to Storage and its URL saved in memberProfiles/{id}. */
    @Test
    public void pickedImageIsUploadedAndSaved() throws Exception {
        MemberProfileActivity profile = Robolectric.buildActivity(MemberProfileActivity.class).setup().get();
        profile.binding.buttonChangePhoto.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = File.createTempFile("photo", ".jpg");
        // The bytes begin with FF D8 and end with FF D9, the JPEG start and end markers, around a
        // three-byte body.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // Handing a file Uri back as the picker's result starts the upload.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppTestSupport.waitFor(() -> "Foto profil berhasil disimpan".equals(ShadowToast.getTextOfLatestToast()));
        String photoUrl = (String) FirebaseFirestore.getInstance().collection("memberProfiles")
                .document(memberId).get().getResult().getData().get("photoUrl");
        // The URL is passed as the failure message so a wrong path shows up in the report.
        assertTrue(photoUrl, photoUrl.contains("member_profiles/" + memberId + "/photo_"));
        // The URL's path is read as a local file and compared byte for byte with the picked image,
        // so the stored object must hold the same content.
        assertTrue(Arrays.equals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(Uri.parse(photoUrl).getPath()).toPath())));
    }

    /** A ban seen by the member listener replaces the task with the banned screen; its WhatsApp button carries the template. */
    @Test
    public void bannedMemberLandsOnBannedScreen() throws Exception {
        // The controller is not kept because no user action follows: the ban has to be noticed by
        // the screen's member listener alone.
        Robolectric.buildActivity(MemberProfileActivity.class).setup();
        MemberApiServer.members().document(memberId).update(Collections.singletonMap("status", "BANNED"));
        AppTestSupport.idle();
        // Intents are read from the application, and the loop discards any that are not the banned
        // screen until one is found or the queue runs out.
        Intent banned = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (banned != null && !AccountBannedActivity.class.getName().equals(banned.getComponent().getClassName())) {
            banned = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no banned-screen intent was started, banned is null here and this line fails.
        assertEquals(memberId, banned.getStringExtra("banned_member_id"));
        AccountBannedActivity screen = Robolectric.buildActivity(AccountBannedActivity.class, banned).setup().get();
        assertEquals("Username: budi", screen.binding.textBannedUsername.getText().toString());
        screen.binding.buttonBannedWhatsapp.performClick();
        Uri wa = shadowOf(screen).getNextStartedActivity().getData();
        // The WhatsApp link must go to wa.me with a "text" parameter that contains the member id.
        assertEquals("wa.me", wa.getHost());
        assertTrue(wa.getQueryParameter("text"), wa.getQueryParameter("text").contains(memberId));
    }

    /** Saving as a member banned meanwhile: the ACCOUNT_BANNED answer sends the profile to the banned screen. */
    @Test
    public void accountBannedAnswerOpensBannedScreen() throws Exception {
        MemberProfileActivity profile = Robolectric.buildActivity(MemberProfileActivity.class).setup().get();
        // The ban is set after the screen has loaded, so the save request is what has to report
        // it.
        MemberApiServer.members().document(memberId).update(Collections.singletonMap("status", "BANNED"));
        profile.binding.buttonSaveProfile.performClick();
        // The profile finishing is the sign that it has handed off to the banned screen.
        AppTestSupport.waitFor(profile::isFinishing);
        Intent banned = shadowOf(profile).getNextStartedActivity();
        assertEquals(AccountBannedActivity.class.getName(), banned.getComponent().getClassName());
        assertEquals("budi", banned.getStringExtra("banned_username"));
    }
}

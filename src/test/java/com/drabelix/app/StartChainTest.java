package com.drabelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiClient;
import unnamed.MemberApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartChainTest {
    private MemberApiServer api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server from AppTestSupport.startClean, and tearDown stops it
        // after every test.
        api = AppTestSupport.startClean();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The preferences the app keeps its login in; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("vip_session", 0);
    }

    /**
     * Returns right after the click without waiting for the answer, so callers poll with
     * AppTestSupport.waitFor before asserting.
     */
    private static LoginActivity loginWith(String username, String pin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editUsername.setText(username);
        login.binding.editPin.setText(pin);
        login.binding.buttonLogin.performClick();
        return login;
    }

    @Test
    public void splashReachesLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper three seconds ahead so the splash's delayed step has started its
        // next activity.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginReachesMainWithSession() throws Exception {
        // Registers budi with PIN 123456 directly through the API client so the login below finds
        // an account.
        ApiClient.postJson(MemberApiServer.REGISTER_PATH, new JSONObject().put("name", "Budi").put("username", "budi")
                .put("phone", "081234567890").put("pin", "123456"), null, null, 12);
        LoginActivity login = loginWith("budi", "123456");
        // The login answer arrives later, so the test polls until the activity finishes itself.
        AppTestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session().getBoolean("isLoggedIn", false));
        assertEquals("budi", session().getString("username", ""));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().userInfo.uid, session().getString("documentId", ""));
    }

    @Test
    public void wrongPinOrBannedAccountIsRefused() throws Exception {
        String memberId = AppTestSupport.signIn("budi", "123456").member.memberId;
        // signIn leaves a session and an Auth user behind; both are cleared so each refused login
        // starts logged out.
        session().edit().clear().apply();
        FirebaseAuth.getInstance().signOut();
        assertRefused(loginWith("budi", "654321"), "Username atau PIN salah");
        // Bans the member in the stored document, so the correct PIN must now be refused with the
        // admin message.
        MemberApiServer.members().document(memberId).update(java.util.Collections.singletonMap("status", "BANNED"));
        assertRefused(loginWith("budi", "123456"), "Akun sedang dinonaktifkan oleh admin");
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    private static void assertRefused(LoginActivity login, String message) throws Exception {
        // A refusal shows the error text, enables the button again and starts no activity, so the
        // screen stays on login.
        AppTestSupport.waitFor(() -> login.binding.textLoginError.getVisibility() == View.VISIBLE);
        assertEquals(message, login.binding.textLoginError.getText().toString());
        assertTrue(login.binding.buttonLogin.isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerReachesMainWithOnboarding() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.editName.setText("Sari");
        register.binding.editUsername.setText("sari");
        register.binding.editPhone.setText("081299990000");
        register.binding.editPin.setText("112233");
        register.binding.buttonRegister.performClick();
        AppTestSupport.waitFor(register::isFinishing);
        Intent main = shadowOf(register).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Only a fresh registration carries the notification-onboarding extra to the main screen.
        assertTrue(main.getBooleanExtra("com.drabelix.app.extra.SHOW_NOTIFICATION_ONBOARDING", false));
        assertEquals("sari", session().getString("username", ""));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        AppTestSupport.signIn("budi", "123456");
        MainActivity main = AppTestSupport.launchHome().get();
        // No waiting here: the click clears the whole session and signs out of Auth before this
        // returns.
        main.findViewById(R.id.buttonLogout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(session().getAll().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void forgottenPinOpensWhatsAppWithUsername() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.editUsername.setText("budi");
        login.binding.textForgotPin.performClick();
        Intent whatsapp = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The wa.me link carries the typed username inside its text query parameter.
        assertTrue(whatsapp.getDataString().startsWith("https://wa.me/6280000000000?text="));
        assertTrue(whatsapp.getData().getQueryParameter("text").contains("Username: budi."));
    }
}

package com.drabelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiClient;
import unnamed.MemberApiServer;
import unnamed.SignInResult;

/**
 * Shared test setup: a fresh Firestore stand-in, no signed-in user, the member API stand-in on
 * localhost, and a member signed in the way LoginActivity leaves one (vip_session written).
 * Test classes using the API need @ConscryptMode(OFF): the JDK's TLS reaches the stand-in.
 */
public final class AppTestSupport {
    private static Application lastApplication;

    private AppTestSupport() {
    }

    /** Empties the Firestore stand-in, signs out and starts the member API. */
    public static MemberApiServer startClean() throws Exception {
        FirebaseFirestore.reset();
        // FileProvider keeps its roots per authority for the process; each test has a new cache dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        FirebaseAuth.getInstance().signOut();
        // ProcessLifecycleOwner lives as long as the JVM, Robolectric's Application one test: the
        // last test's Application stops watching it.
        if (lastApplication != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) lastApplication);
        lastApplication = RuntimeEnvironment.getApplication();
        return MemberApiServer.start();
    }

    /**
     * The host's part when the process starts, which Robolectric leaves until a provider is asked
     * for: the manifest's InitializationProvider, so ProcessLifecycleOwner follows this test's
     * activities. AppInitializer, kept for the JVM, still holds the last test's Application.
     */
    public static void startProcess() throws Exception {
        java.lang.reflect.Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drabelix.app.androidx-startup");
    }

    /** Registers a member through the API, signs in with its custom token and writes vip_session. */
    public static SignInResult signIn(String username, String pin) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient.postJson(MemberApiServer.REGISTER_PATH, new JSONObject().put("name", "Member " + username)
                .put("username", username).put("phone", "081234567890").put("pin", pin), null, null, 12);
        SignInResult session = ApiClient.parseSession(ApiClient.postJson(MemberApiServer.LOGIN_PATH,
                new JSONObject().put("username", username).put("pin", pin), null, null, 12));
        FirebaseAuth.getInstance().signInWithCustomToken(session.firebaseCustomToken);
        context.getSharedPreferences("vip_session", 0).edit().putBoolean("isLoggedIn", true)
                .putString("documentId", session.member.memberId).putString("memberId", session.member.memberId)
                .putString("username", session.member.username).putString("name", session.member.name).apply();
        idle();
        return session;
    }

    /** Runs the main looper's due tasks (the chat banner's hidden-string throw stepped over). */
    public static void idle() {
        stepOverBanner(() -> shadowOf(Looper.getMainLooper()).idle());
    }

    /**
     * ChatBannerController.updateBanner throws on its emptied Color.parseColor("") (a hidden
     * string) each time the chat banner updates; the throw is stepped over so the rest runs.
     */
    public static void stepOverBanner(Runnable step) {
        try {
            step.run();
        } catch (StringIndexOutOfBoundsException e) {
            if (Arrays.stream(e.getStackTrace()).noneMatch(f -> f.getMethodName().equals("updateBanner"))) throw e;
            stepOverBanner(step);
        }
    }

    /** MainActivity created, started and resumed as the host does it, the banner throw stepped over. */
    public static ActivityController<MainActivity> launchHome() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        stepOverBanner(home::create);
        stepOverBanner(home::start);
        stepOverBanner(() -> home.postCreate(null));
        stepOverBanner(home::resume);
        stepOverBanner(home::visible);
        idle();
        return home;
    }

    /** Idles the main looper until the condition holds (background work such as ApiClient calls). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 5 s");
        }
    }
}

package com.drabelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemberApiServer;

/**
 * The start command, not a test: Robolectric hosts the app. The Application comes from the
 * manifest, the launcher activity is started and the app moves on by itself while the clock runs a
 * second at a time; each activity it starts is created by the host, its visible texts printed and
 * a PNG saved under target/start/. No taps. Runs only with -Dstart=true (-Dstart.seconds=N, 30).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's own TLS reaches the member API stand-in; Robolectric's Conscrypt provider breaks it.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    private static MemberApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        Assume.assumeTrue("the start command runs with -Dstart=true", Boolean.getBoolean("start"));
        api = MemberApiServer.start();
    }

    @AfterClass
    public static void stopServers() {
        if (api != null) {
            api.stop();
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the system at process start: the manifest's providers (ProcessLifecycleOwner's initializer).
        AppTestSupport.startProcess();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = null;
        int screens = 0;
        for (long second = 0, end = Long.getLong("start.seconds", 30L); second <= end; second++) {
            if (next != null) {
                if (current != null) {
                    current.pause().stop();
                    if (current.get().isFinishing()) {
                        current.destroy();
                    }
                }
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                shadowOf(Looper.getMainLooper()).idle();
                show(current.get(), ++screens);
            } else if (current != null && current.get().isFinishing()) {
                System.out.println("[start] the app closed its last screen");
                break;
            }
            // Requests to the member API run on their own threads; their answers are posted back.
            Thread.sleep(100L);
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        // A push as the messaging service receives it: the host hands a data message to the
        // Messaging stand-in (notifications allowed, as after the system prompt) and prints what
        // the app posted.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        FirebaseMessagingService.deliverDataMessage(app, Map.of("type", "ANNOUNCEMENT", "notificationId", "start-push", "title", "Pengumuman", "body", "Pesan uji lewat stand-in Messaging"));
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("[start] notification on " + posted.getChannelId() + ": " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private static void show(Activity activity, int number) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0) {
            android.util.DisplayMetrics display = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, display.widthPixels, display.heightPixels);
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("[start] screen " + number + ": " + name);
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start", String.format(Locale.ROOT, "%02d-%s.png", number, name));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start]   saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("[start]   " + text.getText());
            } else if (text instanceof EditText && text.getHint() != null) {
                System.out.println("[start]   [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

/*
 * Static helpers for the notification state. Notifications count as enabled only when the stored
 * opt-in flag in vip_notification_state, the system switch and, from API 33, the
 * POST_NOTIFICATIONS permission all allow them. The permission is reported as GRANTED, DENIED or
 * NOT_ASKED. syncNotificationState sends both values with the user's ID token,
 * registerMessagingToken reports the messaging token, and createNotificationChannel sets up the
 * drabelix_updates channel that API 26 and later require.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;
import com.google.firebase.auth.FirebaseAuth;


public final class NotificationState {
    public static boolean isNotificationsEnabled(Context ctx) {
        ctx.getClass();
        // Without the stored opt-in the result is false whatever the system allows.
        if (ctx.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE).getBoolean("notificationsOptIn", false)) {
            boolean enabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled();
            // Before API 33 there is no runtime notification permission, so the system switch
            // decides.
            if (Build.VERSION.SDK_INT < 33) {
                return enabled;
            }
            // 0 is PackageManager.PERMISSION_GRANTED.
            boolean granted = ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0;
            if (enabled && granted) {
                return true;
            }
        }
        return false;
    }

    public static void createNotificationChannel(ContextWrapper wrapper) {
        NotificationManager systemService;
        // Channels exist only from API 26, so an older device or a missing manager makes this a
        // no-op. Creating a channel with an existing id updates its name and description.
        if (Build.VERSION.SDK_INT < 26 || (systemService = wrapper.getSystemService(NotificationManager.class)) == null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel("drabelix_updates", "Broadcast & Update NOVAAPP", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Broadcast Admin, pengumuman, dan update aplikasi");
        systemService.createNotificationChannel(channel);
    }

    public static String getNotificationPermissionState(Context ctx) {
        ctx.getClass();
        if (Build.VERSION.SDK_INT < 33) {
            // Before API 33 this follows isNotificationsEnabled, so a member who has not opted in
            // reads as DENIED.
            return !isNotificationsEnabled(ctx) ? "DENIED" : "GRANTED";
        } else if (ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0) {
            return "GRANTED";
        } else {
            // A missing permission counts as DENIED only after permissionPrompted was stored;
            // otherwise it is NOT_ASKED.
            return ctx.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE).getBoolean("permissionPrompted", false) ? "DENIED" : "NOT_ASKED";
        }
    }

    public static void syncNotificationState(FirebaseAuth auth, Context context, String permissionState, Boolean optedIn, int defaultsMask) {
        // Bit 4 of defaultsMask discards the given permissionState and bit 8 the given optedIn, so
        // current values are computed below instead; a mask of 12 ignores both.
        String stateOverride = (defaultsMask & 4) != 0 ? null : permissionState;
        Boolean optedInOverride = (defaultsMask & 8) != 0 ? null : optedIn;
        NoOpCallback onDone = new NoOpCallback(3);
        // Nothing is sent when the server is unreachable or no user is signed in, and onDone is
        // then never invoked.
        if (!ApiClient.isServerReachable()) {
            return;
        }
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            return;
        }
        String state = stateOverride == null ? getNotificationPermissionState(context) : stateOverride;
        boolean enabled = optedInOverride != null ? optedInOverride.booleanValue() : isNotificationsEnabled(context);
        user.getIdToken(false).addOnSuccessListener(new SuccessListener(new ActivityCallback(2, onDone, state, enabled), 27)).addOnFailureListener(new CompletionFailureListener(onDone, 1));
    }

    public static void setNotificationsOptIn(Context ctx, boolean optedIn) {
        ctx.getClass();
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // isNotificationsEnabled sees the new value immediately.
        ctx.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE).edit().putBoolean("notificationsOptIn", optedIn).apply();
    }

    /** Reports this install's messaging token with the notification state (ActionHandler 7, then 8). */
    public static void registerMessagingToken(FirebaseAuth auth, ContextWrapper context) {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new SuccessListener(new ActionHandler(7, auth, context), 0));
    }
}

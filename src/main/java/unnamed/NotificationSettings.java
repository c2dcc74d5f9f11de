package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The system NotificationManager of a context, for the "notifications enabled" checks. */
public final class NotificationSettings {
    public final NotificationManager notificationManager;

    public NotificationSettings(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

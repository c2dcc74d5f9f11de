package unnamed;

import com.drabelix.app.VipPlaykingApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onToken of NotificationHelper.refreshNotificationToken for the realtime "notifications" and
 * "app_update" topics (called only while notifications are allowed): with the ID token, fetches
 * the member's latest notifications, which TokenRefreshCallback kind 2 posts.
 */
public final class ApplicationCallback implements Function1<String, Unit> {
    public final VipPlaykingApplication app;
    public final int kind;

    public ApplicationCallback(VipPlaykingApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String token) {
        if (token != null && !token.trim().isEmpty()) {
            // ApiRequestTask kinds 0-4 are other requests; any other kind reads
            // /api/v1/member/notifications.
            ApiClient.submitTask(new TokenRefreshCallback(this.app, 2), new ApiRequestTask(5, token));
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onToken of NotificationHelper.refreshNotificationToken for callers that only want the
 * token refreshed (VipPlaykingApplication.onStart, MainActivity.enableNotifications): it holds no
 * context, so the token is not used further.
 */
public final class ServerCallbackFactory implements Function1<String, Unit> {
    public final int kind;

    public ServerCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String token) {
        return Unit.INSTANCE;
    }
}

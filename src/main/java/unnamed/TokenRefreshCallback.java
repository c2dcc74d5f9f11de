package unnamed;

import com.drabelix.app.VipPlaykingApplication;

import java.util.List;

/**
 * Application-side API callbacks. kind 0: with a fresh ID token, fetches the app control from the
 * API; kind 1: applies a fetched app control (a failed fetch or validation keeps the current one);
 * kind 2: hands the fetched member notifications to NotificationHelper, which posts the ones not
 * seen before.
 */
public final class TokenRefreshCallback implements Invocable {
    public final VipPlaykingApplication app;
    public final int kind;

    public TokenRefreshCallback(VipPlaykingApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String token = ((AuthToken) obj).token;
                if (token != null) {
                    ApiClient.submitTask(new TokenRefreshCallback(this.app, 1), new ApiRequestTask(2, token));
                }
                break;
            }
            case 1: {
                Object value = ((ResultHolder) obj).value;
                if (ResultHolder.exceptionOrNull(value) == null) {
                    this.app.applyAppControl((AppConfig) value, true);
                }
                break;
            }
            default: {
                Object value = ((ResultHolder) obj).value;
                if (ResultHolder.exceptionOrNull(value) == null) {
                    for (Object item : (List) value) {
                        NotificationHelper.handleNotificationData(this.app, ((MemberNotification) item).toData());
                    }
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}

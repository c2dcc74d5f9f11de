package unnamed;

import org.json.JSONObject;

/**
 * The member API calls of the notification state, run on ApiClient's executor with the ID token;
 * the reply data is not read. kind 0: POST /api/v1/member/notifications/token with this install's
 * messaging token (ActionHandler 8); kind 1: POST /api/v1/member/notifications/state with the
 * permission state (NotificationState.syncNotificationState); kind 2: POST
 * /api/v1/member/notifications/read for one notification (NotificationReadCallback).
 */
public final class NotificationStateTask implements ResultCallable {
    public final String value;
    public final boolean enabled;
    public final String token;
    public final int kind;

    public NotificationStateTask(String value, boolean enabled, String token, int kind) {
        this.value = value;
        this.enabled = enabled;
        this.token = token;
        this.kind = kind;
    }

    @Override // unnamed.ResultCallable
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ApiClient.postJson("/api/v1/member/notifications/token", new JSONObject().put("messagingToken", this.value).put("notificationsEnabled", this.enabled), null, this.token, 0);
                    break;
                case 1:
                    ApiClient.postJson("/api/v1/member/notifications/state", new JSONObject().put("permissionState", this.value).put("notificationsEnabled", this.enabled), null, this.token, 0);
                    break;
                default:
                    ApiClient.postJson("/api/v1/member/notifications/read", new JSONObject().put("notificationId", this.value).put("read", this.enabled), null, this.token, 0);
                    break;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as AuthException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

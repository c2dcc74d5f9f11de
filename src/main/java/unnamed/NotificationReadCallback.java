package unnamed;

/**
 * kind 2: with the ID token, marks one notification read through the member API (LiveChat's
 * markNotificationRead, NotificationDetailActivity through DispatchRunnable2 20). A missing or
 * blank token sends nothing.
 */
public final class NotificationReadCallback implements Invocable {
    public final int kind;
    public final String notificationId;

    public NotificationReadCallback(int kind, String notificationId) {
        this.kind = kind;
        this.notificationId = notificationId;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        String token = ((AuthToken) obj).token;
        if (token != null && !StringUtils.isBlank(token)) {
            ApiClient.submitTask(new Action(27), new NotificationStateTask(this.notificationId, true, token, 2));
        }
        return UnitValue.INSTANCE;
    }
}

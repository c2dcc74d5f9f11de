package unnamed;

/** The completion callback of NotificationState.syncNotificationState: its callers have nothing to do once the state is sent. */
public final class NoOpCallback implements ResultCallable {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/** Runs the caller's completion callback once a member API call has finished, whatever its outcome (5: the notification-state sync). */
public final class ChatBannerRunnable implements Invocable {
    public final ResultCallable onDone;
    public final int kind;

    public ChatBannerRunnable(ResultCallable onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        this.onDone.invoke();
        return UnitValue.INSTANCE;
    }
}

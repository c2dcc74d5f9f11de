package unnamed;

/** Receives the outcome of a member API call whose reply needs no handling (27: the notification calls). kind only tells the call sites apart. */
public final class Action implements Invocable {
    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}

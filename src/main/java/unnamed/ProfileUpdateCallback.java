package unnamed;

/**
 * Receives the ID token fetched when the app comes to the foreground (and after login). It has no
 * state to act on: the fetch only leaves a fresh token cached for the calls that follow.
 */
public final class ProfileUpdateCallback implements Invocable {
    public final int kind;

    public ProfileUpdateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object token) {
        return UnitValue.INSTANCE;
    }
}

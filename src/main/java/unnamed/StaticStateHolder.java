/*
 * Returns the session state fixed at construction and always reports itself inactive.
 */
package unnamed;

public final class StaticStateHolder implements CallStateHolder {
    public final SessionState state;

    public StaticStateHolder(SessionState sessionState) {
        this.state = sessionState;
    }

    @Override
    public final SessionState getState() {
        return this.state;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}

/*
 * StateCallback whose onActive and onInactive dispatch on kind. Kind 0 turns listening on or off
 * for a ListenerEntry in its host's listener registry, kind 1 resumes or pauses an ActiveClient,
 * and any other kind sets a ToggleOwner's toggle. target must be of the class its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

public final class DualStateAction extends StateCallback {
    /**
     * Selects which branch of the two callbacks runs and which class target is cast to.
     */
    public final int kind;
    public final LifecycleTarget target;

    public DualStateAction(LifecycleTarget target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActive() {
        int i = this.kind;
        LifecycleTarget current = this.target;
        switch (i) {
            case 0:
                ListenerEntry entry = (ListenerEntry) current;
                ListenerHost host = (ListenerHost) entry.holder.host;
                // The entry itself is passed, so the registry knows which listener changes state.
                host.core.listenerRegistry.setListening(true, entry);
                return;
            case 1:
                ((ActiveClient) current).onResumed();
                return;
            default:
                ToggleOwner toggleOwner = (ToggleOwner) current;
                toggleOwner.toggle.setActive(true);
                return;
        }
    }

    @Override
    public final void onInactive() {
        int i = this.kind;
        LifecycleTarget current = this.target;
        switch (i) {
            case 0:
                ListenerEntry entry = (ListenerEntry) current;
                ListenerHost host = (ListenerHost) entry.holder.host;
                host.core.listenerRegistry.setListening(false, entry);
                return;
            case 1:
                ActiveClient client = (ActiveClient) current;
                // Pausing is skipped once the client's shutdown flag is set; resuming has no such
                // check.
                if (!client.shutdown.get()) {
                    client.onPaused();
                    return;
                }
                return;
            default:
                ToggleOwner toggleOwner = (ToggleOwner) current;
                toggleOwner.toggle.setActive(false);
                return;
        }
    }
}

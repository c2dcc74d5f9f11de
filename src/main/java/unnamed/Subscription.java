/*
 * Immutable pairing of a StreamProvider listener with a flag fixed at construction.
 */
package unnamed;

public final class Subscription {
    public final StreamProvider listener;
    public final boolean active;

    public Subscription(StreamProvider streamProvider, boolean z) {
        this.listener = streamProvider;
        this.active = z;
    }
}

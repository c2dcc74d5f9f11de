// Stand-in for Firebase (HeartbeatInfoStorage) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Records that the heartbeat was sent on the date. */
public final class HeartbeatUpdate {
    public final HeartbeatStore store;
    public final String date;

    public HeartbeatUpdate(HeartbeatStore store, String date) {
        this.store = store;
        this.date = date;
    }
}

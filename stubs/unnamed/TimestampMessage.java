// Stand-in for Firestore (Timestamp proto) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Seconds and nanos since the epoch. */
public final class TimestampMessage {
    private final long seconds;
    private final int nanos;

    public TimestampMessage(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }
}

// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A watch/write stream with backoff, idle and health-check timers. */
public abstract class RetryingStream {
    /** Told when the stream opens. */
    public interface Listener {
        void onOpen();
    }

    public StreamState state = StreamState.Initial;
    public Listener listener;
    public DelayedTask healthCheck;
    public SerialQueue workQueue;

    public abstract void start();

    public boolean isOpen() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    public boolean isStarted() {
        return state == StreamState.Backoff || isOpen();
    }

    public void close(StreamState finalState, Status2 status) {
        if (healthCheck != null) {
            healthCheck.markDone();
            healthCheck = null;
        }
        state = finalState;
    }
}

/*
 * Runnable that moves a RetryingStream on from its current state when it runs later, with the
 * action picked by taskId. Id 0 ends a backoff. It asserts that the stream is still in Backoff,
 * sets it to Initial, calls start(), and checks that the stream reports started. Any other id
 * marks the stream Healthy, but only if the stream is still open when the task runs. If it has
 * closed meanwhile, nothing changes.
 */
package unnamed;

public final class BackoffStateTask implements Runnable {

    public final int taskId;
    public final RetryingStream stream;

    public BackoffStateTask(RetryingStream retryingStream, int i) {
        this.taskId = i;
        this.stream = retryingStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                RetryingStream retryingStream = this.stream;
                StreamState state = retryingStream.state;
                StreamState streamState = StreamState.Backoff;
                StateChecks.check(state == streamState, "State should still be backoff but was %s", state);
                retryingStream.state = StreamState.Initial;
                retryingStream.start();
                StateChecks.check(retryingStream.isStarted(), "Stream should have started");
                return;
            default:
                RetryingStream retryingStream2 = this.stream;
                if (retryingStream2.isOpen()) {
                    retryingStream2.state = StreamState.Healthy;
                    return;
                }
                return;
        }
    }
}

// Stand-in for kotlinx-coroutines internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A handler node of a job; job is the job it is installed on. */
public abstract class ErrorSink {
    public JobImpl job;

    public final JobImpl job() {
        return job;
    }

    public abstract void onError(Throwable cause);
}

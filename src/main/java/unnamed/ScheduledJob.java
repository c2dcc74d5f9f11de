/*
 * Contract for a prioritized job that can be enqueued, executed or cancelled.
 */
package unnamed;

public interface ScheduledJob {
    void cancel();

    void enqueue(JobContext context, JobCallback callback);

    Class getTaskClass();

    int getPriority();

    void execute();
}

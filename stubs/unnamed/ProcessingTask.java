// Stand-in for gRPC (ContextRunnable) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A task run on the call's executor; run() runs execute(). */
public abstract class ProcessingTask implements Runnable {
    public final Object executor;
    public final int kind;

    public ProcessingTask(Object executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}

package unnamed;

public final class ApiRequestRunnable implements Runnable {
    public final ResultCallable task;
    public final Invocable callback;
    public final int kind;

    public ApiRequestRunnable(ResultCallable task, Invocable callback, int kind) {
        this.task = task;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs the request on the calling (executor) thread; the callback gets the value or the
        // failure on the main thread.
        Object value;
        try {
            value = this.task.invoke();
        } catch (Throwable thrown) {
            value = new Failure(thrown);
        }
        ResultHolder result = new ResultHolder(value);
        ApiClient.mainHandler.post(() -> this.callback.invoke(result));
    }
}

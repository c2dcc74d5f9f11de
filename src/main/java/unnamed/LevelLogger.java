/*
 * Logger driven by a stored integer level, whose only visible effect is in handleEvent. The log
 * and lifecycle overrides read level and do nothing else. handleEvent stays silent for levels 0
 * and 1. For any other level it reports Level2.DEFAULT_LEVEL to the call handle with a fresh
 * Headers object.
 */
package unnamed;

public final class LevelLogger extends BaseLogger {
    public final int level;

    public LevelLogger(int logLevel) {
        this.level = logLevel;
    }

    private final void logError(String message, Throwable throwable) {
    }

    private final void logWarning(String message, Throwable throwable) {
    }

    private final void logInfo(String message, Throwable throwable) {
    }

    private final void onStart() {
    }

    private final void onResume() {
    }

    private final void onPause() {
    }

    private final void onStop() {
    }

    private final void onDestroy() {
    }

    private final void onRestart() {
    }

    private final void onCreated(Event event) {
    }

    private final void onChanged(Event event) {
    }

    private final void onRemoved(Event event) {
    }

    private final void onBatchStarted(CallHandle handle, Headers headers) {
    }

    private final void onBatchEnded(CallHandle handle, Headers headers) {
    }

    @Override
    public final void logMessage(String message, Throwable throwable) {
        int level = this.level;
    }

    @Override
    public final void onStartup() {
        int level = this.level;
    }

    @Override
    public final void onShutdown() {
        int level = this.level;
    }

    @Override
    public final void onEvent(Event event) {
        int level = this.level;
    }

    @Override
    public final void handleEvent(CallHandle handle, Headers headers) {
        // For example, level 2 falls to the default branch and reports, while level 0 or 1 breaks
        // without reporting; the incoming headers are never passed on.
        switch (this.level) {
            case 0:
            case 1:
                break;
            default:
                handle.report(Level2.DEFAULT_LEVEL, new Headers());
                break;
        }
    }
}

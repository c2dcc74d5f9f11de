// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Logs a component's messages and events. */
public abstract class BaseLogger {
    public abstract void logMessage(String message, Throwable throwable);

    public abstract void onStartup();

    public abstract void onShutdown();

    public abstract void onEvent(Event event);

    public abstract void handleEvent(CallHandle handle, Headers headers);
}

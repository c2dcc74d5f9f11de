// Stand-in for FCM internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Handles an incoming intent. */
public interface IntentReceiver {
    void handleIntent(android.content.Intent intent);
}

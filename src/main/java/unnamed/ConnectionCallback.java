/*
 * All three network events do the same thing: each posts a LiveChatRunnable of this listener's
 * kind to the activity's uiHandler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.drabelix.app.LiveChatActivity;

/** Default-network changes, re-checked on the main thread to update the live chat's connection banner. */
public final class ConnectionCallback extends ConnectivityManager.NetworkCallback {
    public final LiveChatActivity activity;
    public final int kind;

    public ConnectionCallback(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The event's network and capabilities are dropped, so only the activity and the kind reach
     * the posted runnable, and every event type leads to the same work.
     */
    private void recheck() {
        activity.uiHandler.post(new LiveChatRunnable(activity, kind));
    }

    @Override
    public void onAvailable(Network network) {
        recheck();
    }

    @Override
    public void onLost(Network network) {
        recheck();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        recheck();
    }
}

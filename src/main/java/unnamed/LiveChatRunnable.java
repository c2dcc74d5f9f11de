package unnamed;

import com.drabelix.app.LiveChatActivity;

/**
 * Live chat ticks by kind: 0 the admin's presence text, every 30 s while the screen is started;
 * 1 the chat restriction countdown (refreshUIState posts it again each second); 2 the connection
 * banner from the current network state.
 */
public final class LiveChatRunnable implements Runnable {
    public final LiveChatActivity activity;
    public final int kind;

    public LiveChatRunnable(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LiveChatActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                activity.updatePresenceText();
                if (activity.activityActive) {
                    activity.uiHandler.postDelayed(this, 30_000L);
                }
                return;
            case 1:
                activity.refreshUIState();
                return;
            default:
                activity.networkConnected = activity.hasStableNetwork();
                activity.updateConnectionBanner(activity.networkConnected);
        }
    }
}

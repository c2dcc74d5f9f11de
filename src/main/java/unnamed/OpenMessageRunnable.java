package unnamed;

import com.drabelix.app.LiveChatActivity;

/**
 * Scrolls the live chat to a message and highlights it: kind 0 when it was already listed, kind 1
 * after the pages around it were loaded.
 */
public final class OpenMessageRunnable implements Runnable {
    public final LiveChatActivity activity;
    public final String messageId;
    public final int kind;

    public OpenMessageRunnable(LiveChatActivity activity, String messageId, int kind) {
        this.activity = activity;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isDestroyed()) {
            activity.scrollToMessage(messageId);
        }
    }
}

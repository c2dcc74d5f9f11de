package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.drabelix.app.LiveChatActivity;

/** The message to open could not be fetched: the open request is dropped. kind only tells call sites apart. */
public final class ChatFailureListener implements OnFailureListener {
    public final LiveChatActivity activity;
    public final int kind;

    public ChatFailureListener(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        LiveChatActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        activity.openingTargetMessage = false;
        activity.targetMessageId = "";
        activity.getStatusView().hide();
        Toast.makeText(activity, "Pesan gagal dibuka", Toast.LENGTH_SHORT).show();
    }
}

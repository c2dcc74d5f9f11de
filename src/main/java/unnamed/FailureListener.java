package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.drabelix.app.LiveChatActivity;

/**
 * The page before an opened message could not be loaded: the message, already fetched, is opened
 * without it. kind only tells the call sites apart.
 */
public final class FailureListener implements OnFailureListener {
    public final LiveChatActivity activity;
    public final DocumentSnapshot snapshot;
    public final int kind;

    public FailureListener(LiveChatActivity activity, DocumentSnapshot snapshot, int kind) {
        this.activity = activity;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        if (!activity.isDestroyed()) {
            activity.openMessageById(snapshot.getId());
        }
    }
}

package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.drabelix.app.LiveChatActivity;

/**
 * A message could not be sent: kind 0 its photo upload failed (the upload lock is released),
 * kind 1 the batch write failed. The local copy turns "failed" and can be retried by a tap.
 */
public final class UploadFailureListener implements OnFailureListener {
    public final LiveChatActivity activity;
    public final ChatMessage message;
    public final int kind;

    public UploadFailureListener(LiveChatActivity activity, ChatMessage message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        LiveChatActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            activity.markMessageFailed(message.id, "Foto gagal diunggah");
            activity.resetUploadState();
            return;
        }
        activity.markMessageFailed(message.id, "Pesan gagal dikirim");
    }
}

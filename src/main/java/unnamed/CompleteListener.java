package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drabelix.app.LiveChatActivity;

/**
 * Live chat page loads, on success and failure alike. Kind 0: an older page (ChatScrollListener)
 * joins the list, which keeps the message that was on top in place. Kind 1: the pages around an
 * opened message are in; the message is opened.
 */
public final class CompleteListener implements OnCompleteListener {
    public final LiveChatActivity activity;
    public final DocumentSnapshot snapshot;
    public final int kind;

    public CompleteListener(LiveChatActivity activity, DocumentSnapshot snapshot, int kind) {
        this.activity = activity;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        LiveChatActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        if (kind == 1) {
            activity.openMessageById(snapshot.getId());
            return;
        }
        activity.loadingOlder = false;
        activity.binding.olderLoadingContainer.setVisibility(View.GONE);
        if (!task.isSuccessful()) {
            return;
        }
        QuerySnapshot page = (QuerySnapshot) task.getResult();
        for (DocumentSnapshot document : page.getDocuments()) {
            activity.sendingMessages.put(document.getId(), document);
        }
        activity.canLoadOlder = page.getDocuments().size() >= 40;
        String anchorId = snapshot.getId();
        LinearLayoutManager manager = (LinearLayoutManager) activity.binding.recyclerMessages.getLayoutManager();
        View anchor = manager == null ? null : manager.findViewByPosition(activity.adapter.indexOfMessageId(anchorId));
        activity.renderMessages(anchor == null ? 0 : anchor.getTop(), anchorId);
    }
}

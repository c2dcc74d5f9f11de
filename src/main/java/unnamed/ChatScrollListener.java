package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.drabelix.app.LiveChatActivity;

/**
 * Scrolling the message list: away from the newest messages the jump button shows; scrolling up
 * to the top loads the 40 messages before the oldest one loaded, while older ones may exist.
 */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final LiveChatActivity activity;
    public final int kind;

    public ChatScrollListener(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        int count = activity.adapter.getItemCount();
        boolean nearBottom = count == 0 || manager.findLastVisibleItemPosition() >= count - 2;
        activity.userNearBottom = nearBottom;
        activity.binding.buttonScrollBottom.setVisibility(nearBottom ? View.GONE : View.VISIBLE);
        if (dy < 0 && manager.findFirstVisibleItemPosition() == 0) {
            loadOlder();
        }
    }

    private void loadOlder() {
        LiveChatActivity activity = this.activity;
        if (!activity.canLoadOlder || activity.loadingOlder) {
            return;
        }
        // The oldest loaded document that has a server time is the page's end cursor.
        DocumentSnapshot oldest = null;
        for (Object item : activity.sendingMessages.values()) {
            DocumentSnapshot document = (DocumentSnapshot) item;
            if (document.get("sentAt") != null && (oldest == null
                    || LiveChatActivity.messageTimestamp(document) < LiveChatActivity.messageTimestamp(oldest))) {
                oldest = document;
            }
        }
        if (oldest == null) {
            activity.canLoadOlder = false;
            return;
        }
        activity.loadingOlder = true;
        activity.binding.olderLoadingContainer.setVisibility(View.VISIBLE);
        FirestoreQuery ordered = activity.getMessagesCollection().orderBy("sentAt", 1);
        CoreQuery query = ordered.query;
        // Ends before the oldest loaded message and keeps the last 40 before it.
        CoreQuery page = new CoreQuery(query.path, query.collectionGroup, query.filters, query.orderBys, 40L, 2,
                query.startAt, ordered.cursor("endBefore", oldest, false));
        FirebaseFirestore firestore = ordered.firestore;
        new FirestoreQuery(page, firestore).get().addOnCompleteListener(new CompleteListener(activity, oldest, 0));
    }
}

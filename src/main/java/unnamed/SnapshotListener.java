package unnamed;

import android.widget.Toast;

import com.drabelix.app.LiveChatActivity;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The live chat's Firestore listeners by kind.
 * 0: Members/{memberId}/chatAccess/current. While restrictedUntil (a time) lies ahead the chat is
 * restricted for reason ("SPAM" or another violation); no document or a past time lifts it.
 * 1: the newest 40 of chats/{memberId}/messages. Each snapshot's documents join those already
 * loaded (older pages, an opened message); a document that left the window while not older than
 * the window's oldest was deleted and is dropped. Then the list is rendered, a pending target
 * message opened, a held promo sent and the admin's messages marked read.
 */
public final class SnapshotListener implements EventListener {
    public final LiveChatActivity activity;
    public final int kind;
    private HashSet<String> windowIds = new HashSet<>();

    public SnapshotListener(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        LiveChatActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            if (error != null) {
                return;
            }
            DocumentSnapshot access = (DocumentSnapshot) value;
            boolean present = access != null && access.exists();
            String reason = present ? access.getString("reason") : null;
            activity.restrictionEndsAtMillis = present ? LiveChatActivity.toMillis(access.get("restrictedUntil")) : 0L;
            activity.restrictionReason = reason == null ? "" : reason;
            // One countdown at a time: refreshUIState posts the next tick itself.
            activity.uiHandler.removeCallbacks(activity.restrictionTickRunnable);
            activity.refreshUIState();
            return;
        }
        if (error != null || value == null) {
            activity.getStatusView().hide();
            Toast.makeText(activity, "Percakapan gagal dimuat", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<DocumentSnapshot> documents = ((QuerySnapshot) value).getDocuments();
        HashSet<String> ids = new HashSet<>();
        long oldest = Long.MAX_VALUE;
        for (DocumentSnapshot document : documents) {
            ids.add(document.getId());
            oldest = Math.min(oldest, LiveChatActivity.messageTimestamp(document));
        }
        for (String id : windowIds) {
            DocumentSnapshot previous = (DocumentSnapshot) activity.sendingMessages.get(id);
            if (!ids.contains(id) && previous != null && LiveChatActivity.messageTimestamp(previous) >= oldest) {
                activity.sendingMessages.remove(id);
            }
        }
        windowIds = ids;
        for (DocumentSnapshot document : documents) {
            activity.sendingMessages.put(document.getId(), document);
        }
        activity.messages = documents;
        activity.isReady = true;
        boolean first = activity.firstSnapshot;
        if (first) {
            activity.firstSnapshot = false;
            // A full first page means older messages may exist.
            activity.canLoadOlder = documents.size() >= 40;
            activity.getStatusView().hide();
        }
        activity.renderMessages(0, "");
        if (first || activity.userNearBottom) {
            activity.scrollToBottom();
        }
        activity.openTargetMessage();
        activity.sendPendingPromo();
        activity.markAdminMessagesRead();
    }
}

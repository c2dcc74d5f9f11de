package unnamed;

import android.app.Activity;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.VipPlaykingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * The Application's Firestore listeners. kind 0: the member's latest chat messages; kind 1:
 * appControl/current; kind 2: memberRealtime/current. A snapshot with an error is ignored.
 */
public final class SnapshotCallback implements EventListener {
    public final VipPlaykingApplication app;
    public final int kind;
    // kind 2: the topic values of the previous snapshot, null until the first one arrives.
    public Map<String, Object> lastTopics;

    public SnapshotCallback(VipPlaykingApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        if (error != null || value == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                ArrayList<DocumentSnapshot> documents = ((QuerySnapshot) value).getDocuments();
                // Ordered by sentAt descending, so the first document is the newest message.
                DocumentSnapshot newest = documents.isEmpty() ? null : documents.get(0);
                String newestId = newest == null ? "" : newest.getId();
                // The first snapshot after (re)attaching only records where the chat stands.
                if (app.chatNeedsRefresh) {
                    app.chatNeedsRefresh = false;
                    app.lastMessage = newestId;
                    return;
                }
                if (newest == null || newestId.equals(app.lastMessage)) {
                    return;
                }
                app.lastMessage = newestId;
                Activity resumed = app.resumedActivity.get();
                // A new admin message is announced unless the member is reading the chat. It goes
                // out as the chat message notification (BRC_<message id>, opening LiveChat at the
                // message), so one already posted for it is not posted again.
                if ("admin".equals(newest.getString("senderType")) && !Boolean.TRUE.equals(newest.getBoolean("readByMember")) && !(resumed instanceof LiveChatActivity)) {
                    String message = newest.getString("message");
                    Map<String, String> data = new HashMap<>();
                    data.put("notificationId", "BRC_" + newestId);
                    data.put("type", "BROADCAST");
                    data.put("title", "Pesan baru");
                    data.put("body", "image".equals(newest.getString("type")) && (message == null || message.trim().isEmpty()) ? "📷 Foto" : message);
                    NotificationHelper.handleNotificationData(app, data);
                }
                return;
            }
            case 1: {
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                if (!snapshot.exists()) {
                    return;
                }
                AppConfig config;
                try {
                    config = AppControlConfig.fromMap(snapshot.getData());
                } catch (Throwable invalid) {
                    // An unreadable document is dropped; the last valid config stays in force.
                    return;
                }
                app.applyAppControl(config, true);
                return;
            }
            default: {
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                Map<String, Object> topics = snapshot.exists() ? snapshot.getData() : new HashMap<>();
                Map<String, Object> previous = this.lastTopics;
                this.lastTopics = topics;
                // Each field is a topic whose value the server changes when that topic changes.
                // The first snapshot is the state at attach time and triggers nothing.
                if (previous == null) {
                    return;
                }
                HashSet<String> changed = new HashSet<>();
                for (Map.Entry<String, Object> entry : topics.entrySet()) {
                    if (!Objects.equals(entry.getValue(), previous.get(entry.getKey()))) {
                        changed.add(entry.getKey());
                    }
                }
                if (!changed.isEmpty()) {
                    // DispatchRunnable3's default branch runs the refreshes for these topics.
                    app.mainHandler.post(new DispatchRunnable3(27, app, changed));
                }
                return;
            }
        }
    }
}

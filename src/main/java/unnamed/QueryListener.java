package unnamed;

import com.drabelix.app.LiveChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listener on adminProfiles for the live chat header: the admin seen most recently (by the
 * comparator) becomes a ChatInfo handed to the callback. Errors and an empty collection change
 * nothing, so the header keeps its last admin. resolveIdentity makes the same choice for the chat
 * archive and the admin profile.
 */
public final class QueryListener implements EventListener<QuerySnapshot> {
    public final Completer order;
    public final LiveChatActivity activity;
    public final Invocable callback;

    public QueryListener(Completer order, LiveChatActivity activity, Invocable callback) {
        this.order = order;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The admin seen most recently among adminProfiles documents (the chat archive's header and the
     * admin profile); null without documents or without a display name.
     */
    public static AdminIdentity resolveIdentity(List<DocumentSnapshot> admins) {
        if (admins.isEmpty()) {
            return null;
        }
        DocumentSnapshot admin = Collections.max(admins, new Completer(1));
        String name = admin.getString("displayName");
        if (name == null || StringUtils.isBlank(name)) {
            return null;
        }
        String description = admin.getString("description");
        String photoUrl = admin.getString("photoUrl");
        return new AdminIdentity(StringUtils.trim(name).toString(), description == null ? "" : StringUtils.trim(description).toString(),
                photoUrl == null ? "" : StringUtils.trim(photoUrl).toString(), Boolean.TRUE.equals(admin.getBoolean("isOnline")),
                LiveChatActivity.toMillis(admin.get("lastActiveAt")));
    }

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null || snapshot == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ArrayList<DocumentSnapshot> admins = snapshot.getDocuments();
        if (admins.isEmpty()) {
            return;
        }
        DocumentSnapshot admin = Collections.max(admins, order);
        String name = admin.getString("displayName");
        String description = admin.getString("description");
        String photoUrl = admin.getString("photoUrl");
        callback.invoke(new ChatInfo(
                name == null || StringUtils.isBlank(name) ? activity.adminName : StringUtils.trim(name).toString(),
                description == null ? "" : StringUtils.trim(description).toString(),
                photoUrl == null ? "" : StringUtils.trim(photoUrl).toString(),
                Boolean.TRUE.equals(admin.getBoolean("isOnline")),
                LiveChatActivity.toMillis(admin.get("lastActiveAt"))));
    }
}

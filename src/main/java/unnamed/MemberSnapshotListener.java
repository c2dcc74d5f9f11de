package unnamed;

import android.content.Intent;

import com.drabelix.app.AccountBannedActivity;
import com.drabelix.app.VipPlaykingApplication;

/**
 * Listener on Members/{memberId} for the session it was attached for. The first snapshot marks
 * the profile ready; a member whose status is BANNED is sent to the banned-account screen, which
 * replaces the task.
 */
public final class MemberSnapshotListener implements EventListener<DocumentSnapshot> {
    public final int kind;
    public final VipPlaykingApplication app;
    public final MemberSession session;

    public MemberSnapshotListener(int kind, VipPlaykingApplication app, MemberSession session) {
        this.kind = kind;
        this.app = app;
        this.session = session;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        // A late event of a listener that was replaced for another member is ignored.
        if (error != null || snapshot == null || !app.memberDocId.equals(session.memberId)) {
            return;
        }
        app.profileReady = true;
        if (!snapshot.exists() || !"BANNED".equalsIgnoreCase(snapshot.getString("status"))) {
            return;
        }
        Intent intent = new Intent(app, AccountBannedActivity.class);
        intent.putExtra("banned_username", session.displayName);
        intent.putExtra("banned_member_id", session.memberId);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}

/*
 * Reacts to each Firestore snapshot on MainActivity's UI: kind 1 passes the unread count to
 * setChatBadge, while any other kind reads status and picks one of three card states. The
 * activating flag is computed before any state changes. It lets an activation already in progress
 * keep control of the CONNECTING and inactive displays, while ACTIVE always takes over and calls
 * cancelAutoActivate.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.drabelix.app.MainActivity;

import java.time.Instant;
import java.util.Locale;

/**
 * MainActivity's Firestore listeners. Kind 0: Members/{documentId}/serverAccess/current drives the
 * server card (ACTIVE starts the HH:MM:SS countdown to expiresAt, CONNECTING shows the connecting
 * state, any other status or no document the inactive card). Kind 1: chats/{documentId} gives the
 * live chat badge (unreadByMember).
 */
public final class ActivityEventListener implements EventListener<DocumentSnapshot> {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // unnamed.EventListener
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        MainActivity activity = this.activity;
        // Errors and null snapshots leave the card and the badge as they were instead of resetting
        // them.
        if (error != null || snapshot == null) {
            return;
        }
        if (this.kind == 1) {
            // A missing document or field shows as 0, e.g. a deleted chat clears the badge.
            Long unread = snapshot.exists() ? snapshot.getLong("unreadByMember") : null;
            activity.setChatBadge(unread == null ? 0L : unread);
            return;
        }
        String status = snapshot.exists() ? snapshot.getString("status") : null;
        // Locale.ROOT keeps the comparison independent of the device language, so "active" from
        // the server still matches ACTIVE even under a Turkish locale.
        status = status == null ? "INACTIVE" : status.toUpperCase(Locale.ROOT);
        // An activation started here runs its progress and its own result callbacks.
        boolean activating = activity.autoActivateTask != null && activity.serverActive;
        if (status.equals("ACTIVE")) {
            activity.cancelAutoActivate();
            activity.serverActive = true;
            activity.setServerActionBusy();
            String serverId = snapshot.getString("serverId");
            // Picks the first server whose id equals serverId; a null or unknown id leaves the
            // current selection and the saved choice as they are.
            for (int i = 0; i < activity.servers.size(); i++) {
                if (activity.servers.get(i).id.equals(serverId)) {
                    activity.selectServer(i);
                    activity.saveSelectedServer();
                    break;
                }
            }
            long expiresAt = millis(snapshot.get("expiresAt"));
            ActivityBinding binding = activity.binding;
            binding.textServerActivationStatus.setText("SERVER AKTIF");
            binding.textServerActivationStatus.setTextColor(Color.parseColor("#4ADE80"));
            binding.textServerActivationDescription.setText("Akses server VIP sedang aktif");
            binding.progressServerConnection.setVisibility(View.VISIBLE);
            binding.progressServerConnection.setProgress(100);
            binding.textServerProgress.setVisibility(View.VISIBLE);
            binding.textServerProgress.setText("100% • SERVER TERHUBUNG");
            binding.textServerCountdown.setVisibility(expiresAt > 0L ? View.VISIBLE : View.GONE);
            binding.buttonActivateServer.setVisibility(View.GONE);
            binding.buttonPlayNow.setVisibility(View.VISIBLE);
            binding.buttonDeactivateServer.setVisibility(View.VISIBLE);
            // Server buttons are re-enabled only while the chat banner is hidden.
            if (!activity.chatBannerVisible) {
                activity.enableServerButtons();
            }
            activity.cancelCountdown();
            // lastChatCheckMillis receives expiresAt, including 0, before the countdown decision.
            activity.lastChatCheckMillis = expiresAt;
            if (expiresAt > 0L) {
                // cancelCountdown ran above, so this posts a fresh DispatchRunnable 21 for the new
                // expiry.
                activity.countdownTask = new DispatchRunnable(activity, 21);
                activity.mainHandler.post(activity.countdownTask);
            }
        } else if (status.equals("CONNECTING")) {
            // During a local activation only the connecting display is skipped; serverActive and
            // the busy state are still set.
            if (!activating) {
                activity.showConnectingState();
            }
            activity.serverActive = true;
            activity.setServerActionBusy();
            activity.cancelCountdown();
        } else if (!activating) {
            activity.cancelCountdown();
            activity.setServerActionIdle();
            activity.showInactiveServer();
        }
    }

    // expiresAt as a Firestore timestamp or an ISO-8601 string; 0 when absent.
    private static long millis(Object value) {
        if (value instanceof DateTimeProvider) {
            return ((DateTimeProvider) value).toDate().getTime();
        }
        if (value instanceof String) {
            try {
                // Instant.parse needs a full instant with a zone, such as a trailing Z; a bare
                // date throws DateTimeParseException, which is caught here and gives 0.
                return Instant.parse((String) value).toEpochMilli();
            } catch (RuntimeException e) {
                return 0L;
            }
        }
        return 0L;
    }
}

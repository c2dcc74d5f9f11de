/*
 * Runs when the popup closes: it removes the activity's stored access listener registration and
 * clears the field, so the next popup starts without one.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabelix.app.RtpActivity;

/** Kind 1: the RTP game popup closed; stops its Members/{id}/serverAccess/current listener. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RtpActivity activity;
    public final int kind;

    public DialogDismissListener(RtpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Null when nothing was registered or an earlier dismiss already cleared it, so a repeated
        // dismiss does nothing.
        ListenerRegistration registration = activity.accessRegistration;
        if (registration != null) {
            registration.remove();
        }
        activity.accessRegistration = null;
    }
}

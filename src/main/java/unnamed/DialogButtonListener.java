/*
 * Each tap closes the dialog this listener was built with, and the accepting button then asks the
 * activity to turn notifications on.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.drabelix.app.MainActivity;

/** The notification opt-in dialog's buttons: kind 0 turns notifications on, kind 1 (later) closes it. */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final MainActivity activity;

    public DialogButtonListener(int kind, Dialog dialog, MainActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Any kind other than 0, not only 1, acts as the later button.
        if (this.kind == 0) {
            this.activity.enableNotifications();
        }
    }
}

package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button (kind 3 the promo detail, 5 the live chat dialog): dismisses it. */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.drabelix.app.MainActivity;

/**
 * The server picker dialog once shown: a transparent window so the rounded panel shows, sized as
 * the promo detail dialog (94% of the screen width, at most 520dp).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public DialogShowListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        int width = Math.min((int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.94f), this.activity.dpToPx(520));
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}

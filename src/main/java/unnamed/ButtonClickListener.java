package unnamed;

import android.view.View;

import com.drabelix.app.AppUpdateActivity;

/**
 * Clicks on the update screen: 0 retries the download after an error, 1 starts it, 2 leaves the
 * screen ("Kembali", shown only for optional updates).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final AppUpdateActivity activity;
    public final int kind;

    public ButtonClickListener(AppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                this.activity.startDownload();
                return;
            default:
                this.activity.finish();
        }
    }
}

package unnamed;

import com.drabelix.app.AppUpdateActivity;

/**
 * Shows download progress on the UI thread: the bar and the status line "Mengunduh APK… N%".
 * Kind 0 is the only one the screen posts.
 */
public final class ProgressUpdate implements Runnable {
    public final AppUpdateActivity activity;
    public final int percent;

    public ProgressUpdate(AppUpdateActivity activity, int percent, int kind) {
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setProgress(this.percent);
        this.activity.statusText.setText("Mengunduh APK… " + this.percent + "%");
    }
}

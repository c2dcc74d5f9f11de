package unnamed;

import com.drabelix.app.AppUpdateActivity;

import java.io.File;

/**
 * Runs one APK download on AppUpdateActivity.downloadExecutor. The verified file is handed to the
 * UI thread as DispatchRunnable3 kind 3 (install), any failure as kind 4 (error message).
 */
public final class DownloadTask implements Runnable {
    public final AppUpdateActivity activity;
    public final String downloadUrl;
    public final String expectedSha256;
    public final int versionCode;

    public DownloadTask(AppUpdateActivity activity, String downloadUrl, String expectedSha256, int versionCode) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.expectedSha256 = expectedSha256;
        this.versionCode = versionCode;
    }

    @Override
    public final void run() {
        AppUpdateActivity activity = this.activity;
        File apkFile;
        try {
            apkFile = activity.downloadApk(this.versionCode, this.downloadUrl, this.expectedSha256);
        } catch (Throwable error) {
            activity.runOnUiThread(new DispatchRunnable3(4, activity, error));
            return;
        }
        activity.runOnUiThread(new DispatchRunnable3(3, activity, apkFile));
    }
}

package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.drabelix.app.AppUpdateActivity;

import java.io.File;

/**
 * Result of the unknown-sources settings screen opened by installApk. When the permission is now
 * granted, the verified APK goes to the installer; otherwise the screen stays as it is and the
 * "INSTALL UPDATE" button can ask again.
 */
public final class InstallSettingsCallback implements ActivityResultCallback {
    public final AppUpdateActivity activity;

    public InstallSettingsCallback(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        File apkFile = this.activity.apkFile;
        if (apkFile != null && this.activity.canRequestInstall()) {
            this.activity.installApk(apkFile);
        }
    }
}

package unnamed;

import android.app.Activity;

import com.drabelix.app.MainActivity;
import com.drabelix.app.VipPlaykingApplication;

/**
 * The main-looper part of VipPlaykingApplication.applyAppControl: shows or dismisses the
 * maintenance dialog for the new state. With refreshHome (a config that did not come from the
 * home screen itself) a resumed MainActivity also redraws from the config.
 */
public final class AppConfigRunnable implements Runnable {
    public final VipPlaykingApplication app;
    public final boolean refreshHome;
    public final AppConfig config;

    public AppConfigRunnable(VipPlaykingApplication app, boolean refreshHome, AppConfig config) {
        this.app = app;
        this.refreshHome = refreshHome;
        this.config = config;
    }

    @Override
    public final void run() {
        app.showMaintenanceDialog();
        Activity resumed = app.resumedActivity.get();
        if (refreshHome && resumed instanceof MainActivity && !resumed.isFinishing() && !resumed.isDestroyed()) {
            ((MainActivity) resumed).applyServerState(config);
        }
    }
}

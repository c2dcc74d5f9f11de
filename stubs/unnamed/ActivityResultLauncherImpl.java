// Renamed androidx ActivityResultLauncher: launch and launch2 hand the input to the real launcher.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public final class ActivityResultLauncherImpl {
    public final ActivityResultLauncher launcher;

    public ActivityResultLauncherImpl(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }

    public final void launch2(Object input) {
        launcher.launch(input);
    }
}

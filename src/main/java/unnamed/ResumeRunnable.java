package unnamed;

import com.drabelix.app.VipPlaykingApplication;

/**
 * Runs 1200 ms after the last activity resume while the app is in the foreground: refreshes the
 * member's presence (markOnline) once per burst of activity switches.
 */
public final class ResumeRunnable implements Runnable {
    public final VipPlaykingApplication app;
    public final int kind;

    public ResumeRunnable(VipPlaykingApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (app.started) {
            app.markOnline();
        }
    }
}

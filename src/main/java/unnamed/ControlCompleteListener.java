package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drabelix.app.VipPlaykingApplication;

/**
 * Result of the maintenance dialog's "check again" (ClickHandler default): re-enables the button
 * and applies the re-read appControl/current, which closes the dialog once maintenance is off and
 * otherwise shows the current maintenance message. A failed or unreadable read changes nothing.
 */
public final class ControlCompleteListener implements OnCompleteListener<DocumentSnapshot> {
    public final ConnectionController binding;
    public final VipPlaykingApplication app;
    public final Activity activity;
    public final int kind;

    public ControlCompleteListener(ConnectionController binding, VipPlaykingApplication app, Activity activity, int kind) {
        this.binding = binding;
        this.app = app;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> task) {
        TextView check = binding.statusView;
        check.setEnabled(true);
        check.setText("PERIKSA LAGI");
        if (!task.isSuccessful() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DocumentSnapshot snapshot = task.getResult();
        if (snapshot == null || !snapshot.exists()) {
            return;
        }
        AppConfig config;
        try {
            config = AppControlConfig.fromMap(snapshot.getData());
        } catch (Throwable invalid) {
            return;
        }
        app.applyAppControl(config, true);
    }
}

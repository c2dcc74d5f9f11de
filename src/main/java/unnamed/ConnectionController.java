/*
 * Holds the maintenance dialog's root layout and its four text views as final fields set once in
 * the constructor; it has no behavior of its own.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding for R.layout.dialog_maintenance (maintenance dialog of VipPlaykingApplication). */
public final class ConnectionController {
    public final LinearLayout rootView;
    /** buttonMaintenanceCheck: shows "MEMERIKSA…" while the check runs. */
    public final TextView statusView;
    public final TextView buttonMaintenanceWhatsapp;
    public final TextView textMaintenanceMessage;
    public final TextView textMaintenanceSupport;

    public ConnectionController(LinearLayout rootView, TextView buttonMaintenanceCheck,
            TextView buttonMaintenanceWhatsapp, TextView textMaintenanceMessage,
            TextView textMaintenanceSupport) {
        this.rootView = rootView;
        // The check button is stored as statusView, the field that ControlCompleteListener
        // re-enables and relabels PERIKSA LAGI when a check ends.
        this.statusView = buttonMaintenanceCheck;
        this.buttonMaintenanceWhatsapp = buttonMaintenanceWhatsapp;
        this.textMaintenanceMessage = textMaintenanceMessage;
        this.textMaintenanceSupport = textMaintenanceSupport;
    }
}

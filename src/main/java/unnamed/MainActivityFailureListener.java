/*
 * Handles a failed ID-token request behind one of MainActivity's server actions, putting the
 * buttons back and reporting the error through showServerError. Kind 3 re-enables only the
 * activate button and always shows the error. Every other kind clears chatBannerVisible and calls
 * enableServerButtons, and shows the error only when showErrors is set.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.drabelix.app.MainActivity;

/**
 * ID token failures of MainActivity's server actions. Kind 3: activation (AKTIFKAN SERVER can be
 * tapped again). The (activity, showErrors) form: deactivation, see verifyMemberSession.
 */
public final class MainActivityFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public final int kind;
    public final boolean showErrors;

    /**
     * This form always sets showErrors, though kind 3 shows its error regardless.
     */
    public MainActivityFailureListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.showErrors = true;
    }

    public MainActivityFailureListener(MainActivity activity, boolean showErrors) {
        this.activity = activity;
        // Kind 0 sends every failure to the deactivation branch of onFailure.
        this.kind = 0;
        this.showErrors = showErrors;
    }

    @Override
    public final void onFailure(Exception error) {
        MainActivity activity = this.activity;
        if (this.kind == 3) {
            activity.binding.activateButton.setEnabled(true);
            activity.showServerError("mengaktifkan", error);
            return;
        }
        activity.chatBannerVisible = false;
        activity.enableServerButtons();
        if (this.showErrors) {
            activity.showServerError("mematikan", error);
        }
    }
}

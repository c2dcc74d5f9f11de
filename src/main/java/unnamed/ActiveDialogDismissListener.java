/*
 * Clears an activity's stored reference to a dialog once that dialog is dismissed, so the activity
 * no longer points at a closed dialog. The kind value chooses which activity type the host is cast
 * to: 0 is the login screen, 1 is the main screen, and any other value is the register screen.
 * Each branch first checks that the stored dialog is still this one, so dismissing an older dialog
 * does not clear a newer one that replaced it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import com.drabelix.app.LoginActivity;
import com.drabelix.app.MainActivity;
import com.drabelix.app.RegisterActivity;

public final class ActiveDialogDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Selects the branch in onDismiss; the host must be of the matching activity type, or the cast
     * there throws ClassCastException.
     */
    public final int                 kind ;
    public final AppCompatActivity           host;
    public final Dialog dialog;

        public ActiveDialogDismissListener(AppCompatActivity host, Dialog dialog, int kind) {
            this.kind = kind;
            this.host   = host;
            this.dialog = dialog;
        }

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            switch (this.kind) {
                case 0:
                    LoginActivity loginActivity = (LoginActivity)this.host;

                    if (loginActivity.activeDialog != this.dialog) {
                        break;
                    }

                    loginActivity.activeDialog = null;
                    loginActivity.activeDialogContent = null;
                    break;
                case 1:
                    MainActivity mainActivity = (MainActivity)this.host;

                    if (mainActivity.loadingDialog != this.dialog) {
                        break;
                    }

                    mainActivity.loadingDialog = null;
                    break;
                // Any kind other than 0 or 1 lands here, including negative values.
                default:
                    RegisterActivity registerActivity = (RegisterActivity)this.host;

                    if (registerActivity.activeDialog != this.dialog) {
                        break;
                    }

                    registerActivity.activeDialog = null;
                    registerActivity.activeDialogContent = null;
                    break;
            }

        }
}

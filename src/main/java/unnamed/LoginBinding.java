/*
 * Binds the login screen's views. bind looks up eight required children of the root and passes
 * them, together with the root, to the constructor. Each view is typed only by a cast, so a layout
 * whose ids point at other widget types fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drabelix.app.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.activity_login (LoginActivity). */
public final class LoginBinding {
    public final ScrollView rootView;
    public final LinearLayout content;
    public final EditText editUsername;
    public final EditText editPin;
    public final TextView textLoginError;
    public final MaterialButton buttonLogin;
    public final TextView textForgotAccount;
    public final TextView textForgotPin;
    public final TextView textRegister;

    public LoginBinding(ScrollView rootView, LinearLayout content, EditText editUsername, EditText editPin,
            TextView textLoginError, MaterialButton buttonLogin, TextView textForgotAccount,
            TextView textForgotPin, TextView textRegister) {
        this.rootView = rootView;
        this.content = content;
        this.editUsername = editUsername;
        this.editPin = editPin;
        this.textLoginError = textLoginError;
        this.buttonLogin = buttonLogin;
        this.textForgotAccount = textForgotAccount;
        this.textForgotPin = textForgotPin;
        this.textRegister = textRegister;
    }

    /** Fails naming the first required view the layout lacks. */
    public static LoginBinding bind(View view) {
        // The order of these ids fixes the array indexes used in the constructor call below.
        // Adding a view means updating both in step.
        int[] ids = {R.id.content, R.id.editUsername, R.id.editPin, R.id.textLoginError, R.id.buttonLogin,
                R.id.textForgotAccount, R.id.textForgotPin, R.id.textRegister};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup stops at the first missing id, so only that id is named in the exception.
            views[i] = ViewLookup.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full resource name of the missing id for the error
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ScrollView, so a layout with any other root type cannot be
        // bound.
        return new LoginBinding((ScrollView) view, (LinearLayout) views[0], (EditText) views[1], (EditText) views[2],
                (TextView) views[3], (MaterialButton) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7]);
    }
}

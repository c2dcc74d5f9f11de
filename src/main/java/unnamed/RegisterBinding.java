/*
 * Binds the registration screen's views from an already-inflated root, checking that every
 * required id exists before building the binding. bind looks the ids up in a fixed order and the
 * constructor takes them in that same order, so the id array, the casts and the parameters must
 * stay aligned.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drabelix.app.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.activity_register (RegisterActivity). */
public final class RegisterBinding {
    public final ScrollView rootView;
    public final EditText editName;
    public final EditText editUsername;
    public final EditText editPhone;
    public final EditText editPin;
    public final TextView textRegisterError;
    public final MaterialButton buttonRegister;
    public final TextView textLogin;

    public RegisterBinding(ScrollView rootView, EditText editName, EditText editUsername, EditText editPhone,
            EditText editPin, TextView textRegisterError, MaterialButton buttonRegister, TextView textLogin) {
        this.rootView = rootView;
        this.editName = editName;
        this.editUsername = editUsername;
        this.editPhone = editPhone;
        this.editPin = editPin;
        this.textRegisterError = textRegisterError;
        this.buttonRegister = buttonRegister;
        this.textLogin = textLogin;
    }

    /** Fails naming the first required view the layout lacks. */
    public static RegisterBinding bind(View view) {
        // views[i] holds the view for ids[i] and is cast by position below, so inserting an id
        // here shifts every later cast.
        int[] ids = {R.id.editName, R.id.editUsername, R.id.editPhone, R.id.editPin, R.id.textRegisterError,
                R.id.buttonRegister, R.id.textLogin};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Stops at the first id that yields null. The message carries that id's full resource
            // name from getResourceName.
            views[i] = ViewLookup.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ScrollView, so bind must be given the layout's root. Each
        // cast throws ClassCastException if the layout's view type differs.
        return new RegisterBinding((ScrollView) view, (EditText) views[0], (EditText) views[1], (EditText) views[2],
                (EditText) views[3], (TextView) views[4], (MaterialButton) views[5], (TextView) views[6]);
    }
}

// Stand-in for material's EndIconDelegate (package-private in the served library), named by a library fragment in unnamed/.
package unnamed;

import android.view.View;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/** One kind of end icon of a text field; each hook does nothing unless the kind overrides it. */
public abstract class EndIconController extends ClearTextEndIconDelegate {
    public final TextInputLayoutHost endLayout;
    public final TextInputLayout textInputLayout;
    public final View endIconView;

    public EndIconController(TextInputLayoutHost endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconView;
        this.iconView = endLayout.endIconView;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int iconRes() {
        return 0;
    }

    public int contentDescriptionRes() {
        return 0;
    }

    public View.OnClickListener iconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener editTextFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener iconFocusListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void afterEditTextChanged() {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }
}

// Stand-in for material (EndCompoundLayout) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/** The end part of a text field, inside its TextInputLayout. */
public class StateListAnimatorRegistry {
    public TextInputLayout container;
}

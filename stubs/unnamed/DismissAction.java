// Stand-in for material internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.widget.AutoCompleteTextView;

public class DismissAction {
    public AutoCompleteTextView autoCompleteTextView;

    public void dismiss() {
        if (autoCompleteTextView != null) {
            autoCompleteTextView.dismissDropDown();
        }
    }
}

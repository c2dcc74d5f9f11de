// Stand-in for material (DropdownMenuEndIconDelegate) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.widget.AutoCompleteTextView;

/** The drop-down end icon: checked while the popup shows. */
public abstract class DismissAction {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;

    public abstract void setEndIconChecked(boolean checked);

    public void dismiss() {
        if (autoCompleteTextView != null) {
            autoCompleteTextView.dismissDropDown();
        }
    }
}

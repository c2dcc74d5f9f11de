// Stand-in for material (ClearTextEndIconDelegate focus listener) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.view.View;

/** Kind 1: a focus change shows or hides the clear-text icon. */
public final class FocusChangeDelegate implements View.OnFocusChangeListener {
    public final ClearTextIconController owner;
    public final int kind;

    public FocusChangeDelegate(ClearTextIconController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        owner.animateEndIcon(owner.shouldShowEndIcon());
    }
}

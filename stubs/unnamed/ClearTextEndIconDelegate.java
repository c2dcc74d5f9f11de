// Stand-in for material (ClearTextEndIconDelegate) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.view.View;

/** The clear-text end icon of a text field, shown or hidden with an animation. */
public abstract class ClearTextEndIconDelegate {
    public View iconView;

    public abstract void animateEndIcon(boolean show);
}

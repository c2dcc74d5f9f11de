// Stand-in for material (SideSheetBehavior) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import androidx.customview.widget.ViewDragHelper;

/** Keeps a side sheet settling towards targetState, one frame at a time. */
public abstract class SettleTracker {
    public Object behavior;
    public ViewDragHelper viewDragHelper;
    public boolean settlingPosted;
    public int targetState;

    public abstract void continueSettlingToState(int state);
}

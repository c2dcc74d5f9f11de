// Stand-in for material (BottomSheetBehavior) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import androidx.customview.widget.ViewDragHelper;

/** Keeps a bottom sheet settling towards targetState, one frame at a time. */
public abstract class SettlingTracker {
    public Object behavior;
    public ViewDragHelper viewDragHelper;
    public boolean runnablePosted;
    public int targetState;

    public abstract void continueSettlingToState(int state);
}

// Stand-in for androidx transition (ChangeBounds.ViewBounds) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.view.View;

/** A view's bounds, set once both corners have been animated. */
public final class BoundsTracker {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public BoundsTracker(View view) {
        this.view = view;
    }
}

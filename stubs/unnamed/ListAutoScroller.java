// Stand-in for androidx-core (AutoScrollHelper) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.widget.ListView;

/** Scrolls a list while a drag is held near its edge. */
public abstract class ListAutoScroller {
    public DropDownList targetView;
    public ListView listView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public abstract boolean shouldAnimate();
}

/*
 * The snap waits for the scroll to settle instead of reacting to each scroll step.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** BannerSnapHelper's scroll listener: when a scroll comes to rest, the nearest banner is centred. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final BannerSnapHelper snapHelper;
    /**
     * Set by any non-zero scroll delta and cleared when snapping, so an idle state with no
     * movement does not snap again.
     */
    private boolean scrolled;

    public ScrollListener(BannerSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Snaps only on the change to idle after real movement. For example, a touch that goes
        // from dragging to idle with dx and dy both 0 causes no snap.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
            this.scrolled = false;
            this.snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}

package unnamed;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the home banner slider one card at a time, as MainActivity.applyServerState attaches it:
 * a fling scrolls to the next or previous card and, once scrolling stops (scrollListener), the
 * nearest card is centred. The snap positions and distances come from PagerSnapHelper.
 */
public final class BannerSnapHelper extends RecyclerView.OnFlingListener {
    public RecyclerView recyclerView;
    public final ScrollListener scrollListener = new ScrollListener(this);
    private final PagerSnapHelper pager = new PagerSnapHelper();

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        int minVelocity = this.recyclerView.getMinFlingVelocity();
        if (layoutManager == null || (Math.abs(velocityX) < minVelocity && Math.abs(velocityY) < minVelocity)) {
            return false;
        }
        int target = this.pager.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return false;
        }
        this.recyclerView.smoothScrollToPosition(target);
        return true;
    }

    public final void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView == null ? null : this.recyclerView.getLayoutManager();
        View snapView = layoutManager == null ? null : this.pager.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = this.pager.calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            this.recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}

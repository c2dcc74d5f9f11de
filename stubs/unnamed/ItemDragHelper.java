// Stand-in for recyclerview (ItemTouchHelper) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** The selected item of a drag, its offsets and the list it scrolls. */
public abstract class ItemDragHelper {
    public ItemTouchHelper.Callback callback;
    public RecyclerView recyclerView;
    public RecyclerView.ViewHolder selected;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public float selectedStartX;
    public float selectedStartY;
    public float dX;
    public float dY;
    public Runnable scrollRunnable;
    public int activePointerId = -1;
    public float initialTouchX;
    public float initialTouchY;

    /** The child under the event, if any. */
    public abstract android.view.View findChildView(android.view.MotionEvent event);

    /** Starts (or ends, with null) a swipe or drag of the holder. */
    public abstract void select(RecyclerView.ViewHolder selected, int actionState);

    public abstract void moveIfNecessary(RecyclerView.ViewHolder viewHolder);
}

/*
 * Starts an item drag on long press when enabled. The touched child's view holder is selected only
 * if the helper's direction flags pass a mask and the press comes from the helper's active
 * pointer.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressDragListener extends GestureDetector.SimpleOnGestureListener {
  public boolean enabled = true;
  public final ItemDragHelper owner;

  public LongPressDragListener(ItemDragHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    // Accepting every down event lets the detector go on to report the long press.
    return true;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    if (enabled) {
      ItemDragHelper helper = owner;
      View child = helper.findChildView(e);
      if (child != null) {
        RecyclerView.ViewHolder vh = helper.recyclerView.getChildViewHolder(child);
        if (vh != null) {
          if ((DirectionFlags.toAbsoluteDirection(2056, helper.recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
            // Only the helper's active pointer may start the drag; its position becomes the drag
            // origin and both offsets reset to 0 before select.
            if (e.getPointerId(0) == helper.activePointerId) {
              int index = e.findPointerIndex(helper.activePointerId);
              float x = e.getX(index);
              float y = e.getY(index);
              helper.initialTouchX = x;
              helper.initialTouchY = y;
              helper.dY = 0.0f;
              helper.dX = 0.0f;
              helper.select(vh, 2);
            }
          }
        }
      }
    }
  }
}

/*
 * Android Property whose kind selects the target. Kinds 0 and 1 set the top-left and bottom-right
 * corners of a BoundsTracker. Kinds 2 to 4 resize or move a view from a PointF. Kind 5 is
 * transition alpha, and any other kind is clip bounds. The getters for kinds 0 to 4 return null,
 * so those kinds only take effect when set.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyAdapter extends Property {
    /**
     * Fixed at construction, this chooses the branch in both get and set.
     */
    public final int kind;

    public ViewPropertyAdapter(int i, Class cls, String str) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                BoundsTracker bounds = (BoundsTracker) obj;
                return null;
            case 1:
                BoundsTracker bounds2 = (BoundsTracker) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                return ViewPositionUtils.impl.getTransitionAlpha((View) obj);
            default:
                WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BoundsTracker bounds = (BoundsTracker) obj;
                PointF topLeft = (PointF) obj2;
                // Coordinates are rounded to whole pixels; for example, x 10.5 becomes 11 and y
                // 3.4 becomes 3.
                bounds.left = Math.round(topLeft.x);
                int top = bounds.top = Math.round(topLeft.y);
                // Apply the bounds once both corners have been updated
                if (++bounds.topLeftCalls == bounds.bottomRightCalls) {
                    ViewPositionUtils.setBounds(bounds.view, bounds.left, top, bounds.right, bounds.bottom);
                    // Resetting both counters starts the next pair. For example, from 0/0 a
                    // top-left call gives 1/0 and waits; the next bottom-right call gives 1/1,
                    // applies the bounds and returns to 0/0.
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                }
                return;
            }
            case 1: {
                BoundsTracker bounds = (BoundsTracker) obj;
                PointF bottomRight = (PointF) obj2;
                bounds.right = Math.round(bottomRight.x);
                int bottom = bounds.bottom = Math.round(bottomRight.y);
                int bottomRightCalls = ++bounds.bottomRightCalls;
                // Apply the bounds once both corners have been updated
                if (bounds.topLeftCalls == bottomRightCalls) {
                    ViewPositionUtils.setBounds(bounds.view, bounds.left, bounds.top, bounds.right, bottom);
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                }
                return;
            }
            case 2:
                View view = (View) obj;
                PointF pointF = (PointF) obj2;
                // Kind 2 keeps left and top and moves the bottom-right corner, which resizes the
                // view.
                ViewPositionUtils.setBounds(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF2 = (PointF) obj2;
                // Kind 3 moves the top-left corner while keeping right and bottom, which also
                // resizes the view.
                ViewPositionUtils.setBounds(view2, Math.round(pointF2.x), Math.round(pointF2.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF3 = (PointF) obj2;
                int round = Math.round(pointF3.x);
                int round2 = Math.round(pointF3.y);
                // Kind 4 moves the view but keeps its size. For example, width 100, height 50 and
                // point (10.4, 20.6) give bounds (10, 21, 110, 71).
                ViewPositionUtils.setBounds(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                View view4 = (View) obj;
                // The value must be a Float, or the cast throws ClassCastException.
                ViewPositionUtils.impl.setTransitionAlpha(view4, ((Float) obj2).floatValue());
                return;
            default:
                View view5 = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                view5.setClipBounds(rect);
                return;
        }
    }
}

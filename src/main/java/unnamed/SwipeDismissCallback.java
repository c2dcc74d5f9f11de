package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends AuthStateHelper {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int startLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View child, int i, int i2) {
        float width = child.getWidth() * this.behavior.e;
        float width2 = child.getWidth() * this.behavior.f;
        float abs = Math.abs(i - this.startLeft);
        if (abs <= width) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - (abs - width) / (width2 - width)), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float f, float f2) {
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean z = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i;
        settle:
        {
            if (f != 0.0f) {
                WeakHashMap weakHashMap = WeakViewMap.viewMap;
                boolean rtl = child.getLayoutDirection() == 1;
                int direction = swipeDismissBehavior.d;
                // a fling against the allowed swipe direction snaps the view back
                if (direction != 2 && (direction == 0
                        ? (rtl ? !(f < 0.0f) : !(f > 0.0f))
                        : (direction != 1 || (rtl ? !(f > 0.0f) : !(f < 0.0f))))) {
                    i = this.startLeft;
                    break settle;
                }
            } else {
                int distance = child.getLeft() - this.startLeft;
                int threshold = Math.round(child.getWidth() * 0.5f);
                if (Math.abs(distance) < threshold) {
                    i = this.startLeft;
                    break settle;
                }
            }
            if (!(f < 0.0f)) {
                int left = child.getLeft();
                int i3 = this.startLeft;
                if (left >= i3) {
                    i = i3 + width;
                } else {
                    i = this.startLeft - width;
                }
            } else {
                i = this.startLeft - width;
            }
            z = true;
        }
        if (swipeDismissBehavior.a.o(i, child.getTop())) {
            SwipeSettleRunnable settleRunnable = new SwipeSettleRunnable(swipeDismissBehavior, child, z);
            WeakHashMap weakHashMap2 = WeakViewMap.viewMap;
            child.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int i) {
        int i2 = this.activePointerId;
        return (i2 == -1 || i2 == i) && this.behavior.v();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int i) {
        int i2;
        int i3;
        WeakHashMap weakHashMap = WeakViewMap.viewMap;
        boolean z = child.getLayoutDirection() == 1;
        int i4 = this.behavior.d;
        if (i4 == 0) {
            if (z) {
                i2 = this.startLeft - child.getWidth();
                i3 = this.startLeft;
            } else {
                i2 = this.startLeft;
                i3 = child.getWidth() + i2;
            }
        } else if (i4 == 1) {
            if (z) {
                i2 = this.startLeft;
                i3 = child.getWidth() + i2;
            } else {
                i2 = this.startLeft - child.getWidth();
                i3 = this.startLeft;
            }
        } else {
            i2 = this.startLeft - child.getWidth();
            i3 = child.getWidth() + this.startLeft;
        }
        return Math.min(Math.max(i2, i), i3);
    }

    @Override
    public final int clampViewPositionVertical(View child, int i) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int i) {
        this.activePointerId = i;
        this.startLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }
}

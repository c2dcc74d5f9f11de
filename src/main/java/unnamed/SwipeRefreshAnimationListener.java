package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.refreshLayout = swipeRefreshLayout;
    }

    private final void onHideStart(Animation animation) {
    }

    private final void onHideEnd(Animation animation) {
    }

    private final void onResetStart(Animation animation) {
    }

    private final void onResetEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        switch (i) {
            case 0:
                if (!swipeRefreshLayout.c) {
                    swipeRefreshLayout.l();
                    return;
                }
                swipeRefreshLayout.C.setAlpha(255);
                swipeRefreshLayout.C.start();
                if (swipeRefreshLayout.H) {
                    RefreshCallback onRefreshListener = swipeRefreshLayout.b;
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                }
                swipeRefreshLayout.q = swipeRefreshLayout.w.getTop();
                return;
            default:
                swipeRefreshLayout.E = new RefreshAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.E.setDuration(150L);
                ProgressCircle progressCircle = swipeRefreshLayout.w;
                progressCircle.animationListener = null;
                progressCircle.clearAnimation();
                swipeRefreshLayout.w.startAnimation(swipeRefreshLayout.E);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            default:
                return;
        }
    }
}

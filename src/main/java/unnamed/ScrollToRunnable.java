/*
 * Scrolls a view to a stored vertical offset when run, with the horizontal offset reset to 0.
 */
package unnamed;

import android.view.View;

public final class ScrollToRunnable implements Runnable {
    public final View view;
    public final int scrollY;
    public final int kind;

    public ScrollToRunnable(View view, int scrollY, int kind) {
        this.view = view;
        this.scrollY = scrollY;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // This is an absolute scrollTo, not scrollBy, so running it twice leaves the same
        // position.
        this.view.scrollTo(0, this.scrollY);
    }
}

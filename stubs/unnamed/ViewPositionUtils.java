// Renamed androidx transition ViewUtils, each call handed to the real View methods, for a library fragment in unnamed/.
package unnamed;

import android.view.View;

public final class ViewPositionUtils {
    public static final Impl impl = new Impl();

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /** The transition alpha of a view. */
    public static final class Impl {
        public float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }

        public void setTransitionAlpha(View view, float alpha) {
            view.setTransitionAlpha(alpha);
        }
    }
}

// Renamed recyclerview LinearSmoothScroller (the real class), for a library fragment in unnamed/.
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;

public abstract class ScrollerBase extends LinearSmoothScroller {
    public ScrollerBase(Context context) {
        super(context);
    }

    public abstract PointF scrollVectorForPosition(int targetPosition);

    public abstract int dxToMakeVisible(View view, int snapPreference);

    public abstract int dyToMakeVisible(View view, int snapPreference);

    /**
     * LinearSmoothScroller works out these offsets and the scroll vector from its layout manager;
     * here all three overrides only forward to the subclass's abstract methods.
     */
    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return dxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return dyToMakeVisible(view, snapPreference);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return scrollVectorForPosition(targetPosition);
    }
}

// Renamed recyclerview LinearSmoothScroller (the real class), for a library fragment in unnamed/.
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearSmoothScroller;

public abstract class ScrollerBase extends LinearSmoothScroller {
    public ScrollerBase(Context context) {
        super(context);
    }

    public abstract PointF scrollVectorForPosition(int targetPosition);

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return scrollVectorForPosition(targetPosition);
    }
}

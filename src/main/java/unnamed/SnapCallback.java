/*
 * Scroller whose overrides report no offset to make a view visible and no scroll vector for any
 * position, so it supplies no scroll direction of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class SnapCallback extends ScrollerBase {
    @Override
    public final int dxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final int dyToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final PointF scrollVectorForPosition(int i) {
        return null;
    }

    public SnapCallback(Context context) {
        super(context);
    }
}

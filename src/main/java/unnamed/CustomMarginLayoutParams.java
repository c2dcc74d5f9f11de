/*
 * Margin layout params with added row and column ints. The copy constructor carries both over,
 * while the other constructors leave them at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int row;
    public int column;

    public CustomMarginLayoutParams(CustomMarginLayoutParams source) {
        super(source);
        this.row = source.row;
        this.column = source.column;
    }

    public CustomMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // Generic params have no row or column, so both stay at zero.
        this.column = 0;
    }

    public CustomMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomMarginLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}

// Stand-in for material (MaterialShapeDrawable) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** A shape drawable made from a shared state: filled with the state's fill colour. */
public class ShapeStateDrawable extends GradientDrawable {
    public final MaterialShapeDrawableState state;
    public boolean initialized;

    public ShapeStateDrawable(MaterialShapeDrawableState state) {
        this.state = state;
        ColorStateList fill = state.fillColor;
        if (fill != null) {
            setColor(fill);
        }
    }
}

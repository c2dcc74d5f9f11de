/*
 * Shared drawable state holding a shape model plus fill, stroke and ripple colors, tint mode,
 * padding, stroke width, scale, alpha, translation, insets and paint style. newDrawable wraps this
 * same state object in a ShapeStateDrawable, and the copy constructor copies every field from
 * another state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawableState extends Drawable.ConstantState {
    public ShapeModel shapeModel;

    public ShapeAppearance shapeAppearance;
    public float elevation;

    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList rippleColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float strokeWidth = 1;
    public float scale = 1;
    /**
     * Alpha uses the 0 to 255 scale, so the default of 255 means fully opaque.
     */
    public int alpha = 255;
    public float translationX = 0;
    public float translationY = 0;

    public int insetLeft = 0;
    public int insetTop = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that this state depends on no configuration changes.
        return 0;
    }

    public MaterialShapeDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    public MaterialShapeDrawableState(MaterialShapeDrawableState orig) {
        shapeModel = orig.shapeModel;
        shapeAppearance = orig.shapeAppearance;
        elevation = orig.elevation;
        fillColor = orig.fillColor;
        strokeColor = orig.strokeColor;
        tintMode = orig.tintMode;
        rippleColor = orig.rippleColor;
        alpha = orig.alpha;
        strokeWidth = orig.strokeWidth;
        insetTop = orig.insetTop;
        scale = orig.scale;
        translationX = orig.translationX;
        translationY = orig.translationY;
        insetLeft = orig.insetLeft;
        style = orig.style;
        // Padding is the only field copied into a new Rect, so changing the copy's padding leaves
        // the original untouched; color lists and the shape model are shared by reference.
        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
    }

    @Override
    public Drawable newDrawable() {
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        // The drawable is flagged as initialized before it is returned.
        drawable.initialized = true;
        return drawable;

    }
}

/*
 * Shadow size helpers. With addCorners, each adds radius·(1−cos45°), about 0.293·radius, and the
 * radius variant also scales base by 1.5. Example: base 4, radius 10 gives about 6.93 and 8.93.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableShadowMath extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));

    public static float getAdjustedOffset(float base, float radius, boolean addCorners) {
        return addCorners ? (float) ((radius * (1.0d - cos45)) + base) : base;
    }

    public static float getAdjustedRadius(float base, float radius, boolean addCorners) {
        if (addCorners) {
            return (float) ((radius * (1.0d - cos45)) + (base * 1.5f));
        }
        return base * 1.5f;
    }
}

/*
 * Forwards a pull distance and touch position to an EdgeEffect's onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}

// Stand-in for Glide (MemorySizeCalculator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.util.DisplayMetrics;

/** The screen size in pixels, from the display metrics. */
public final class ScreenDimensions {
    public final DisplayMetrics metrics;
    public final int kind;

    public ScreenDimensions(DisplayMetrics metrics, int kind) {
        this.metrics = metrics;
        this.kind = kind;
    }
}

// Renamed material AnimationUtils interpolators (the real ones), for a library fragment in unnamed/.
package unnamed;

import android.animation.TimeInterpolator;
import com.google.android.material.animation.AnimationUtils;

public final class MotionEasing {
    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator EMPHASIZED = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
}

// Stand-in for androidx (DrawableWrapper) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable that wraps another and passes its callbacks on as its own. */
public abstract class DelegatingDrawable extends Drawable {
}

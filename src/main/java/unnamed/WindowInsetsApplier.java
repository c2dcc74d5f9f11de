package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener
{
    public final InsetsListener insetsCallback;
    public final View view;
    public CompatInsets lastInsets;

    public WindowInsetsApplier(final View view, final InsetsListener insetsCallback) {
        this.view = view;
        this.insetsCallback = insetsCallback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final CompatInsets insets = CompatInsets.wrap(windowInsets, view);
        int n;
        // Below API 30, an unchanged set of insets is passed to the callback without being stored
        // or re-requested.
        if ((n = Build.VERSION.SDK_INT) < 30) {
            ViewCompatInsets.dispatchCompatCallback(windowInsets, this.view);
            if (insets.equals((Object)this.lastInsets)) {
                return this.insetsCallback.onApplyInsets(view, insets).unwrap();
            }
        }
        this.lastInsets = insets;
        final CompatInsets applied = this.insetsCallback.onApplyInsets(view, insets);
        if (n >= 30) {
            return applied.unwrap();
        }
        // Below API 30, a changed set is stored and then applying is requested again on the view.
        // From API 30 the result is returned directly.
        ViewInsetsHelper.requestApplyInsets(view);
        return applied.unwrap();
    }
}

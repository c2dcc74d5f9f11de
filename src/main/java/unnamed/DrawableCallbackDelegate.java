/*
 * Relays a child drawable's callbacks to the DelegatingDrawable it was built with. Invalidation
 * becomes owner.invalidateSelf(), and schedule and unschedule requests go to the owner's
 * scheduleSelf and unscheduleSelf, whichever drawable raised them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback
{
    public final DelegatingDrawable owner;

    public DrawableCallbackDelegate(final DelegatingDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        this.owner.scheduleSelf(runnable, n);
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}

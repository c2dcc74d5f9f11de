/*
 * Keeps a Toolbar's title, logo, navigation icon and custom view in fields and pushes them to the
 * toolbar when display-option bits change. setDisplayOptions XORs the old and new masks and
 * touches only the parts whose bits flipped. It leaves logo and navigation-description work to the
 * two helpers, which read the already-stored mask. Bits 0x1 and 0x2 control the logo, 0x4 the
 * navigation icon, 0x8 the title and subtitle, and 0x10 the custom view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecoration {
    public Toolbar toolbar;

    public CharSequence title;
    public CharSequence subtitle;

    public ToolbarMenuPresenter menu;
    public boolean menuPrepared;

    public int displayOptions;
    public int defaultNavigationDescriptionRes;
    public CharSequence navigationDescription;

    public Drawable defaultNavigationIcon;
    public Drawable navigationIcon;

    public Drawable logoDrawable;
    public Drawable alternateLogo;

    public View customView;

    public boolean initialized;

    public Window.Callback windowCallback;

    public final void setDisplayOptions(int options) {
        Toolbar tb = this.toolbar;
        int previousFlags = this.displayOptions;
        // Stored before any update so the helpers below see the new mask.
        this.displayOptions = options;

        // Example: old 0x8 and new 0xC give changed 0x4, so only the navigation icon and
        // description are updated and the title is left alone.
        int changed = previousFlags ^ options;
        if (changed == 0) {
            return;
        }

        if ((changed & 0x4) != 0) {
            if ((options & 0x4) != 0) {
                updateNavigationDescription();
            }
            if ((this.displayOptions & 0x4) != 0) {
                Drawable icon = this.navigationIcon;
                if (icon == null) {
                    icon = this.defaultNavigationIcon;
                }
                // A custom navigationIcon wins; otherwise the default icon is shown.
                tb.setNavigationIcon(icon);
            } else {
                tb.setNavigationIcon(null);
            }
        }

        if ((changed & 0x3) != 0) {
            updateLogo();
        }

        if ((changed & 0x8) != 0) {
            if ((options & 0x8) != 0) {
                tb.setTitle(this.title);
                tb.setSubtitle(this.subtitle);
            } else {
                tb.setTitle(null);
                tb.setSubtitle(null);
            }
        }

        // Without a custom view there is nothing to add or remove, so a change in bit 0x10 is then
        // only recorded.
        if ((changed & 0x10) == 0 || this.customView == null) {
            return;
        }

        if ((options & 0x10) != 0) {
            tb.addView(this.customView);
        } else {
            tb.removeView(this.customView);
        }
    }

    public final void updateLogo() {
        int displayOptions = this.displayOptions;
        Drawable drawable = null;
        // Bit 0x2 off clears the logo; with 0x2 and 0x1 both set the alternate logo is preferred,
        // falling back to logoDrawable.
        if ((displayOptions & 0x2) != 0) {
            if ((displayOptions & 0x1) != 0) {
                drawable = this.alternateLogo;
                if (drawable == null) {
                    drawable = this.logoDrawable;
                }
            } else {
                drawable = this.logoDrawable;
            }
        }
        this.toolbar.setLogo(drawable);
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) == 0) {
            return;
        }
        // An empty custom description falls back to the default string resource.
        if (TextUtils.isEmpty(this.navigationDescription)) {
            this.toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
        } else {
            this.toolbar.setNavigationContentDescription(this.navigationDescription);
        }
    }
}

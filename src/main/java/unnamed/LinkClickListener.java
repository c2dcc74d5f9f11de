package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens a link (an admin message's action button) in the browser. kind only tells call sites apart. */
public final class LinkClickListener implements View.OnClickListener {
    public final Uri uri;
    public final int kind;

    public LinkClickListener(Uri uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens links: the tap does nothing.
        }
    }
}

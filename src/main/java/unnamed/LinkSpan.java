package unnamed;

import android.text.style.URLSpan;

/** A tappable link in chat text; a tap opens target (URLSpan opens it with ACTION_VIEW). */
public final class LinkSpan extends URLSpan {
    public LinkSpan(String target) {
        super(target);
    }
}

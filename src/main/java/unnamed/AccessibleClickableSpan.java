/*
 * Turns a click on a span of text into an accessibility action: onClick puts the span id in a
 * Bundle and passes it, with the stored action code, to performAction on the provider's info
 * object.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNode provider;
    public final int action;

    public AccessibleClickableSpan(int spanId, AccessibilityNode provider, int action) {
        this.spanId = spanId;
        this.provider = provider;
        this.action = action;
    }
    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id goes under this fixed key, so whatever handles the action can read it back
        // from the Bundle.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.action;
        AccessibilityNode provider = this.provider;
        provider.info.performAction(action, bundle);
    }
}

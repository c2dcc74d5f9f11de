// Stand-in for androidx AccessibilityNodeInfoCompat under the name a library fragment in unnamed/ uses: holds the platform node.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNode {
    public final AccessibilityNodeInfo info;

    public AccessibilityNode(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

/*
 * Accessibility delegate that, each time node info is built, marks the node as labeled by the edit
 * text of the host registry's container, when that container has one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate
{
	public final StateListAnimatorRegistry host;

	public AccessibilityLabelDelegate(StateListAnimatorRegistry host)
	{
		this.host = host;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host_, AccessibilityNodeInfo info) 
	{
		super.onInitializeAccessibilityNodeInfo(host_, info);
		EditText editText = host.container.getEditText();
		// With no edit text, the node keeps only what the superclass filled in.
		if (editText != null) 
		{
			info.setLabeledBy(editText);
		}
	}
}

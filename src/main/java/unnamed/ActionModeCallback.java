/*
 * Callback for action item clicks and for destruction of the action mode.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(p01 menu, MenuItem item);

    void onDestroyActionMode(p01 menu);
}

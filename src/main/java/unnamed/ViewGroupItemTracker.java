/*
 * When a tracked item is removed, deletes it from the list stored for the owner's view group and
 * stops listening to that item.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewGroupItemTracker extends ItemListenerAdapter {
    public final GroupOwner owner;
    public final GroupMap itemsByGroup;

    public ViewGroupItemTracker(GroupOwner owner, GroupMap itemsByGroup) {
        this.itemsByGroup = itemsByGroup;
        this.owner = owner;
    }

    @Override
    public final void onItemRemoved(TrackedItem item) {
        // The list for the owner's group must already exist in itemsByGroup, or the removal
        // throws.
        ViewGroup viewGroup = this.owner.group;
        ((ArrayList) this.itemsByGroup.get(viewGroup)).remove(item);
        item.removeListener(this);
    }
}

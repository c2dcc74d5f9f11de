package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.LiveChatActivity;

/**
 * Swipe a message to the right to reply to it. The row slides at most 72 dp and springs back; the
 * message becomes the reply target.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final LiveChatActivity activity;

    public ItemTouchCallback(LiveChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.25F;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        ChatAdapter adapter = activity.adapter;
        if (position < 0 || position >= adapter.messages.size()) {
            return;
        }
        activity.setReplyingMessage(adapter.messages.get(position));
        // The row stays in the list: rebinding brings it back into place.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float limit = activity.dpToPx(72);
        super.onChildDraw(canvas, recyclerView, viewHolder, Math.min(dX, limit), dY, actionState, isCurrentlyActive);
    }
}

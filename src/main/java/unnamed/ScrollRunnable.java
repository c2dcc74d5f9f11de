package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.R;

/**
 * After a jump to a message (kind 1): its bubble dims and fades back in (DispatchRunnable2 15), so
 * the eye finds it. A row not laid out yet is left as it is.
 */
public final class ScrollRunnable implements Runnable {
    public final LiveChatActivity activity;
    public final int position;
    public final int kind;

    public ScrollRunnable(LiveChatActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = activity.binding.recyclerMessages.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View bubble = holder.itemView.findViewById(R.id.bubbleContainer);
        bubble.animate().cancel();
        bubble.setAlpha(0.3F);
        bubble.postDelayed(new DispatchRunnable2(bubble, 15), 150L);
    }
}

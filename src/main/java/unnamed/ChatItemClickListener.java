package unnamed;

import android.view.View;

/** A ChatResultAdapter row: kind 1 (search) opens the message in the chat, kind 0 (gallery) opens its photo. */
public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatResultAdapter adapter;
    public final ChatMessage item;
    public final int kind;

    public ChatItemClickListener(ChatResultAdapter adapter, ChatMessage item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            this.adapter.primaryListener.invoke(this.item);
        } else {
            this.adapter.secondaryListener.invoke(this.item.imageUrl);
        }
    }
}

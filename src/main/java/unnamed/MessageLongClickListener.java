package unnamed;

import android.view.View;

/** Long-press on a chat bubble: opens the message menu for that message. */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessage message;
    public final ChatAdapter adapter;

    public MessageLongClickListener(ChatMessage message, ChatAdapter adapter) {
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.imageLoader.invoke(view, message);
        return true;
    }
}

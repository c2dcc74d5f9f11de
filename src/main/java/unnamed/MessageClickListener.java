package unnamed;

import android.view.View;

/**
 * Taps on a chat row, handed to the adapter's callbacks: kind 0 the photo (opens the viewer), 1 the
 * quoted message (jumps to the original), 2 the "Gagal • ketuk" label (retries the message).
 */
public final class MessageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatMessage message;
    public final int kind;

    public MessageClickListener(ChatAdapter adapter, ChatMessage message, int kind) {
        this.adapter = adapter;
        this.message = message;
        this.kind = kind;
    }

    public MessageClickListener(ChatMessage message, ChatAdapter adapter) {
        this(adapter, message, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The uploaded photo when there is one, else the local copy still being sent.
                adapter.adminSource.invoke(StringUtils.isBlank(message.imageUrl) ? message.localUri : message.imageUrl);
                return;
            case 1:
                adapter.memberSource.invoke(message.replyToMessageId);
                return;
            default:
                adapter.sharedSource.invoke(message);
        }
    }
}

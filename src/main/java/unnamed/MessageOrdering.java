package unnamed;

import com.drabelix.app.ChatArchiveActivity;

import java.util.Comparator;

/** Archive order: newest message first; equal times by id, so the order is stable between loads. */
public final class MessageOrdering implements Comparator<ChatMessage> {
    public final ChatArchiveActivity activity;

    public MessageOrdering(ChatArchiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(ChatMessage a, ChatMessage b) {
        int result = Long.compare(b.timestamp, a.timestamp);
        return result != 0 ? result : a.id.compareTo(b.id);
    }
}

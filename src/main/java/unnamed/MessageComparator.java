package unnamed;

import java.util.Comparator;

/**
 * Chat order: oldest first by the message time (ChatAdapter.timestampOf), messages without a time
 * yet last, equal times by id. kind only tells the call sites apart.
 */
public final class MessageComparator implements Comparator<ChatMessage> {
    public final ChatAdapter adapter;
    public final int kind;

    public MessageComparator(ChatAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int compare(ChatMessage first, ChatMessage second) {
        long a = ChatAdapter.timestampOf(first);
        long b = ChatAdapter.timestampOf(second);
        int byTime = Long.compare(a > 0L ? a : Long.MAX_VALUE, b > 0L ? b : Long.MAX_VALUE);
        return byTime != 0 ? byTime : first.id.compareTo(second.id);
    }
}

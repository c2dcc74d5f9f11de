package unnamed;

import java.util.Comparator;

/**
 * Orders admin profile documents by their last activity (lastActiveAt, oldest first), so the last
 * one is the admin seen most recently. kind only tells the call sites apart.
 */
public final class Completer implements Comparator<DocumentSnapshot> {
    public final int kind;

    public Completer(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DocumentSnapshot first, DocumentSnapshot second) {
        return Long.compare(com.drabelix.app.LiveChatActivity.toMillis(first.get("lastActiveAt")),
                com.drabelix.app.LiveChatActivity.toMillis(second.get("lastActiveAt")));
    }
}

/*
 * Holds one mutable chat session reference alongside a logger tagged with this class's simple
 * name.
 */
package unnamed;

public final class ChatSessionHolder {
    public static final TagLogger logger = new TagLogger(7, ChatSessionHolder.class.getSimpleName());
    public wo0 session;
}

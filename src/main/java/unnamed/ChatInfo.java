package unnamed;

/**
 * The admin shown in the live chat header, read from an adminProfiles document: display name,
 * description line (query), photo URL and presence (isOnline, lastActiveAt).
 */
public final class ChatInfo {
    public final String name;
    public final String query;
    public final String avatarUrl;
    public final boolean online;
    public final long lastSeenAt;

    public ChatInfo(String name, String query, String avatarUrl, boolean online, long lastSeenAt) {
        this.name = name;
        this.query = query;
        this.avatarUrl = avatarUrl;
        this.online = online;
        this.lastSeenAt = lastSeenAt;
    }
}

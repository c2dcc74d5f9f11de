package unnamed;

/** The admin the member talks to, read from Firestore adminProfiles: name, description, avatar and presence. */
public final class AdminIdentity {
    public final String displayName;
    public final String description;
    public final String avatarUrl;
    public final boolean online;
    public final long lastActiveAt;

    public AdminIdentity(String displayName, String description, String avatarUrl, boolean online, long lastActiveAt) {
        this.displayName = displayName;
        this.description = description;
        this.avatarUrl = avatarUrl;
        this.online = online;
        this.lastActiveAt = lastActiveAt;
    }
}

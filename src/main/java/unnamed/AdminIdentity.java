package unnamed;

import com.drabelix.app.ChatArchiveActivity;

import java.util.List;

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

    /**
     * The admin seen most recently (lastActiveAt), as the chat banner picks it; null when there is
     * no profile or the chosen one has a blank displayName.
     */
    public static AdminIdentity resolve(List<DocumentSnapshot> profiles) {
        DocumentSnapshot latest = null;
        long latestSeen = -1L;
        for (DocumentSnapshot profile : profiles) {
            long seen = ChatArchiveActivity.toMillis(profile.get("lastActiveAt"));
            if (seen > latestSeen) {
                latest = profile;
                latestSeen = seen;
            }
        }
        if (latest == null) {
            return null;
        }
        String name = orEmpty(latest.getString("displayName")).trim();
        if (name.isEmpty()) {
            return null;
        }
        return new AdminIdentity(name, orEmpty(latest.getString("description")).trim(), orEmpty(latest.getString("avatarUrl")).trim(), Boolean.TRUE.equals(latest.getBoolean("isOnline")), Math.max(latestSeen, 0L));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

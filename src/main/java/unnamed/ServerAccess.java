/*
 * Immutable value of the access reply with equality over all seven fields. The timestamps are kept
 * as strings and are not parsed here.
 */
package unnamed;

import java.util.Objects;

/** "access" of the server-access reply; serverId, serverName and the timestamps may be null. */
public final class ServerAccess {
    public final String version;
    public final String status;
    public final String serverId;
    public final String serverName;
    public final String activatedAt;
    public final String expiresAt;
    public final String retryAt;

    /**
     * No field is checked, so null is accepted for every field, including version and status.
     * equals, hashCode and toString all handle nulls.
     */
    public ServerAccess(String version, String status, String serverId, String serverName, String activatedAt, String expiresAt, String retryAt) {
        this.version = version;
        this.status = status;
        this.serverId = serverId;
        this.serverName = serverName;
        this.activatedAt = activatedAt;
        this.expiresAt = expiresAt;
        this.retryAt = retryAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerAccess)) {
            return false;
        }
        ServerAccess other = (ServerAccess) obj;
        // Objects.equals makes two null fields equal. For example, two replies that both lack
        // retryAt still compare equal if the rest match.
        return Objects.equals(version, other.version) && Objects.equals(status, other.status) && Objects.equals(serverId, other.serverId)
                && Objects.equals(serverName, other.serverName) && Objects.equals(activatedAt, other.activatedAt)
                && Objects.equals(expiresAt, other.expiresAt) && Objects.equals(retryAt, other.retryAt);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same seven fields keeps equal values hashing alike, and a null
        // field hashes as 0.
        return Objects.hash(version, status, serverId, serverName, activatedAt, expiresAt, retryAt);
    }

    @Override
    public final String toString() {
        // A null field prints as the text null.
        return "ServerAccess(version=" + version + ", status=" + status + ", serverId=" + serverId + ", serverName=" + serverName
                + ", activatedAt=" + activatedAt + ", expiresAt=" + expiresAt + ", retryAt=" + retryAt + ")";
    }
}

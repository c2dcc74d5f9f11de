/*
 * Pairs the server clock text with the access state as a value object. Equality and hashing cover
 * both fields through Objects, so null values are allowed and two nulls compare equal.
 */
package unnamed;

import java.util.Objects;

/** Reply of /api/v1/member/server-access: the server clock (ISO-8601) and the access state. */
public final class ServerInfo {
    public final String serverNow;
    public final ServerAccess access;

    public ServerInfo(String serverNow, ServerAccess access) {
        this.serverNow = serverNow;
        this.access = access;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerInfo)) {
            return false;
        }
        ServerInfo other = (ServerInfo) obj;
        // Both fields must match, with access compared by its own equals.
        return Objects.equals(serverNow, other.serverNow) && Objects.equals(access, other.access);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(serverNow, access);
    }

    @Override
    public final String toString() {
        return "ServerInfo(serverNow=" + serverNow + ", access=" + access + ")";
    }
}

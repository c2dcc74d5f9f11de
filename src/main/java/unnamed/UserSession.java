/*
 * Holds a member server catalogue snapshot: a revision string and its list of entries. Equality
 * and hashing use both fields together, so two snapshots match only when revision and items both
 * match.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Member server catalogue: its revision and MemberServerCatalogItem entries. */
public final class UserSession {
    public final String revision;
    public final List items;

    public UserSession(String revision, List items) {
        this.revision = revision;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSession)) {
            return false;
        }
        UserSession other = (UserSession) obj;
        // Objects.equals lets either field be null: two null revisions count as equal, while a
        // null and a non-null one do not.
        return Objects.equals(revision, other.revision) && Objects.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(revision, items);
    }

    @Override
    public final String toString() {
        return "UserSession(revision=" + revision + ", items=" + items + ")";
    }
}

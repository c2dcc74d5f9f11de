/*
 * An immutable team record with value equality over id, name, shortName and logoUrl. equals calls
 * String.equals on this object's fields, so they must be non-null. hashCode uses Objects.hash,
 * which accepts nulls.
 */
package unnamed;

import java.util.Objects;

public final class Team {
    public final String id;
    public final String name;
    public final String shortName;
    public final String logoUrl;

    public Team(String id, String name, String shortName, String logoUrl) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.logoUrl = logoUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Team) {
                Team it = (Team) obj;
                // All four fields must match exactly, including letter case.
                return this.id.equals(it.id) && this.name.equals(it.name) && this.shortName.equals(it.shortName) && this.logoUrl.equals(it.logoUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.shortName, this.logoUrl);
    }
}

/*
 * Immutable value record for a league with id, name, country and flag strings; equals, hashCode
 * and toString all cover the same four fields.
 */
package unnamed;

public final class SupportedLeague {
    public final String id;
    public final String name;
    public final String country;
    public final String flag;

    public SupportedLeague(String id, String name, String country, String flag) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SupportedLeague) {
                SupportedLeague it = (SupportedLeague) obj;
                // All four fields must match by String.equals; the same instance returns true
                // without any comparison.
                if (this.id.equals(it.id) && this.name.equals(it.name) && this.country.equals(it.country) && this.flag.equals(it.flag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 is folded with name, then country, through HashUtils.combine,
        // and the hash of flag is added at the end.
        return this.flag.hashCode() + HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.name), 31, this.country);
    }

    @Override
    public final String toString() {
        // Produces text of the form SupportedLeague(id=…, name=…, country=…, flag=…).
        StringBuilder sb = HashUtils.buildString("SupportedLeague(id=", this.id, ", name=", this.name, ", country=");
        sb.append(this.country);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(")");
        return sb.toString();
    }
}

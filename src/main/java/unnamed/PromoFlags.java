/*
 * Immutable value of four booleans with value equality: two instances are equal exactly when all
 * four flags match. hashCode uses the same four fields, so it stays consistent with equals.
 */
package unnamed;

/** "promoLiveChat" of the app-control snapshot: whether each promo card leads to live chat. */
public final class PromoFlags {
    public final boolean spinwheel;
    public final boolean luckyBox;
    public final boolean newMember;
    public final boolean dailyBonus;

    public PromoFlags(boolean spinwheel, boolean luckyBox, boolean newMember, boolean dailyBonus) {
        this.spinwheel = spinwheel;
        this.luckyBox = luckyBox;
        this.newMember = newMember;
        this.dailyBonus = dailyBonus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PromoFlags)) {
            return false;
        }
        PromoFlags other = (PromoFlags) obj;
        return spinwheel == other.spinwheel && luckyBox == other.luckyBox && newMember == other.newMember && dailyBonus == other.dailyBonus;
    }

    @Override
    public final int hashCode() {
        // Boxes the four flags and hashes them together, so equal flag sets give equal hashes.
        return java.util.Objects.hash(spinwheel, luckyBox, newMember, dailyBonus);
    }

    @Override
    public final String toString() {
        return "PromoFlags(spinwheel=" + spinwheel + ", luckyBox=" + luckyBox + ", newMember=" + newMember + ", dailyBonus=" + dailyBonus + ")";
    }
}

/*
 * One statistics row of a match: a label, the home and away values as display text, and the home
 * share for the bar. Two rows are equal when all four fields match.
 */
package unnamed;

import java.util.Objects;

public final class MatchStat {
    public final String label;
    public final String homeValue;
    public final String awayValue;
    /**
     * The home side's share, 0 to 100, drawn as the bar under the row.
     */
    public final int homeProgress;

    public MatchStat(String label, String homeValue, String awayValue, int homeProgress) {
        this.label = label;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
        // Stored as given; nothing here clamps it to 0..100.
        this.homeProgress = homeProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchStat) {
                MatchStat it = (MatchStat) obj;
                // This object's three strings must not be null; a null string in the other object
                // only makes the result false.
                return this.label.equals(it.label) && this.homeValue.equals(it.homeValue) && this.awayValue.equals(it.awayValue) && this.homeProgress == it.homeProgress;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.label, this.homeValue, this.awayValue, this.homeProgress);
    }
}

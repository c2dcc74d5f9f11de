/*
 * Predicted home and away score, an over/under line and the recommended TotalOutcome, kept as an
 * immutable value with field-by-field equality.
 */
package unnamed;

import java.util.Objects;

public final class MatchPrediction {
    public final int homeScore;
    public final int awayScore;
    public final double overUnderLine;
    public final TotalOutcome recommendation;

    public MatchPrediction(int homeScore, int awayScore, double overUnderLine, TotalOutcome recommendation) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.overUnderLine = overUnderLine;
        this.recommendation = recommendation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchPrediction) {
                MatchPrediction it = (MatchPrediction) obj;
                // Double.compare treats two NaN lines as equal and tells 0.0 from -0.0, matching
                // the boxed Double hash used below.
                return this.homeScore == it.homeScore && this.awayScore == it.awayScore && Double.compare(this.overUnderLine, it.overUnderLine) == 0 && this.recommendation == it.recommendation;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The double is boxed, and Double.hashCode uses the same bit pattern that Double.compare
        // relies on, so equal predictions hash alike.
        return Objects.hash(this.homeScore, this.awayScore, this.overUnderLine, this.recommendation);
    }
}

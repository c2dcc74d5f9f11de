/*
 * Immutable record of one match: identifiers, kickoff time, teams, state, live minute and scores,
 * venue, event and stat lists, and an optional prediction. It supplies a short status string plus
 * value-based equals, hashCode and toString over all thirteen fields, so two matches built from
 * the same data compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreMatch {
    public final String id;
    public final String leagueId;
    public final long kickoffUtcMillis;
    public final Team home;
    public final Team away;
    public final MatchState state;
    /**
     * Null when no minute is known, and getStatusText then shows the bare label.
     */
    public final Integer elapsedMinute;
    public final Integer homeScore;
    public final Integer awayScore;
    public final String venue;
    public final ArrayList events;
    public final ArrayList stats;
    public final MatchPrediction prediction;

    public ScoreMatch(String id, String leagueId, long kickoffUtcMillis, Team home, Team away,
                      MatchState state, Integer elapsedMinute, Integer homeScore, Integer awayScore,
                      String venue, ArrayList events, ArrayList stats, MatchPrediction prediction) {
        this.id = id;
        this.leagueId = leagueId;
        this.kickoffUtcMillis = kickoffUtcMillis;
        this.home = home;
        this.away = away;
        this.state = state;
        this.elapsedMinute = elapsedMinute;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.venue = venue;
        // The lists are stored as given, not copied, so later changes to them also change this
        // match's equality and hash.
        this.events = events;
        this.stats = stats;
        this.prediction = prediction;
    }

    public final String getStatusText() {
        MatchState state = this.state;
        String statusLabel = state.label;
        // The minute is prefixed only for states that show it, when a minute is known and the
        // state is not HALF_TIME. For example, elapsed 67 yields "67" followed directly by the
        // label, with no separator.
        if (state.showsMinute) {
            Integer elapsed = this.elapsedMinute;
            if (elapsed != null && state != MatchState.HALF_TIME) {
                return elapsed + "" + statusLabel;
            }
        }
        return statusLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoreMatch) {
                ScoreMatch match = (ScoreMatch) other;
                // Expects id, leagueId, home, away, venue, events and stats to be non-null. The
                // nullable minute, scores and prediction go through Intrinsics.areEqual, which
                // treats two nulls as equal, and state is compared by reference.
                if (this.id.equals(match.id)
                        && this.leagueId.equals(match.leagueId)
                        && this.kickoffUtcMillis == match.kickoffUtcMillis
                        && this.home.equals(match.home)
                        && this.away.equals(match.away)
                        && this.state == match.state
                        && Intrinsics.areEqual(this.elapsedMinute, match.elapsedMinute)
                        && Intrinsics.areEqual(this.homeScore, match.homeScore)
                        && Intrinsics.areEqual(this.awayScore, match.awayScore)
                        && this.venue.equals(match.venue)
                        && this.events.equals(match.events)
                        && this.stats.equals(match.stats)
                        && Intrinsics.areEqual(this.prediction, match.prediction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields in the same order as equals, multiplying by 31 between steps, with
        // int overflow simply wrapping; a null minute, score or prediction adds 0.
        int result = this.id.hashCode() * 31;
        int result2 = HashUtils.combineHash(result, 31, this.leagueId);
        int i2 = (Long.hashCode(this.kickoffUtcMillis) + result2) * 31;
        int i3 = (this.home.hashCode() + i2) * 31;
        int i4 = (this.away.hashCode() + i3) * 31;
        int i5 = (this.state.hashCode() + i4) * 31;
        Integer elapsed = this.elapsedMinute;
        int i6 = (i5 + (elapsed == null ? 0 : elapsed.hashCode())) * 31;
        Integer homeScore = this.homeScore;
        int i7 = (i6 + (homeScore == null ? 0 : homeScore.hashCode())) * 31;
        Integer awayScore = this.awayScore;
        int hashCodePart = HashUtils.combineHash((i7 + (awayScore == null ? 0 : awayScore.hashCode())) * 31, 31, this.venue);
        int hashCodePart2 = (this.events.hashCode() + hashCodePart) * 31;
        int hashCodePart3 = (this.stats.hashCode() + hashCodePart2) * 31;
        MatchPrediction prediction = this.prediction;
        // The last field is added without a further multiply by 31.
        return hashCodePart3 + (prediction != null ? prediction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with null fields printed as "null".
        StringBuilder sb = new StringBuilder("ScoreMatch(id=");
        sb.append(this.id);
        sb.append(", leagueId=");
        sb.append(this.leagueId);
        sb.append(", kickoffUtcMillis=");
        sb.append(this.kickoffUtcMillis);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", away=");
        sb.append(this.away);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", elapsedMinute=");
        sb.append(this.elapsedMinute);
        sb.append(", homeScore=");
        sb.append(this.homeScore);
        sb.append(", awayScore=");
        sb.append(this.awayScore);
        sb.append(", venue=");
        sb.append(this.venue);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", prediction=");
        sb.append(this.prediction);
        sb.append(")");
        return sb.toString();
    }
}

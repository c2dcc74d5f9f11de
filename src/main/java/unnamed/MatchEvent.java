/*
 * Immutable value for one match event: the minute, an optional added minute, the type, the team
 * and two text lines. Two events are equal when all six fields match, and the hash code is built
 * from the same six fields.
 */
package unnamed;

import java.util.Objects;

public final class MatchEvent {
    public final int minute;
    /**
     * May be null; equals compares it with Objects.equals, so two nulls count as equal.
     */
    public final Integer extraMinute;
    public final MatchEventType type;
    /**
     * Null when the event belongs to neither team.
     */
    public final String teamId;
    public final String primaryText;
    public final String secondaryText;

    public MatchEvent(int minute, Integer extraMinute, MatchEventType type, String teamId, String primaryText, String secondaryText) {
        this.minute = minute;
        this.extraMinute = extraMinute;
        this.type = type;
        this.teamId = teamId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MatchEvent) {
                MatchEvent it = (MatchEvent) obj;
                // primaryText and secondaryText are called with equals on this object, so they
                // must not be null here, while extraMinute and teamId may be.
                return this.minute == it.minute && Objects.equals(this.extraMinute, it.extraMinute) && this.type == it.type && Objects.equals(this.teamId, it.teamId) && this.primaryText.equals(it.primaryText) && this.secondaryText.equals(it.secondaryText);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal events get equal hash codes.
        return Objects.hash(this.minute, this.extraMinute, this.type, this.teamId, this.primaryText, this.secondaryText);
    }
}

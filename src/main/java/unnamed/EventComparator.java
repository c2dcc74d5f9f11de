/*
 * Orders MatchEvent objects for sorting. compare casts both arguments, so every element it is
 * given must be a MatchEvent or a ClassCastException follows.
 */
package unnamed;

import java.util.Comparator;

public final class EventComparator implements Comparator {
    public final int kind;

    public EventComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Match events in time order: minute, then added time (none counts as 0).
        MatchEvent first = (MatchEvent) a;
        MatchEvent second = (MatchEvent) b;
        int result = Integer.compare(first.minute, second.minute);
        if (result != 0) {
            return result;
        }
        // Example: a 90+3 event against a 90 event with no extra minute has equal minutes, then
        // extras 3 and 0, so the stoppage-time event sorts after.
        int firstExtra = first.extraMinute != null ? first.extraMinute : 0;
        int secondExtra = second.extraMinute != null ? second.extraMinute : 0;
        return Integer.compare(firstExtra, secondExtra);
    }
}

/*
 * Selectable sections of a match's detail: summary, events and statistics.
 */
package unnamed;

public enum MatchTab {
    SUMMARY,
    EVENTS,
    STATS
}

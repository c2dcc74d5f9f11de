/*
 * Kinds of match event, each with an Indonesian display label and a short icon; GOAL and PENALTY
 * share an icon, as do both card types.
 */
package unnamed;

public enum MatchEventType {
    GOAL("Gol", "⚽"),
    YELLOW_CARD("Kartu Kuning", "▮"),
    RED_CARD("Kartu Merah", "▮"),
    SUBSTITUTION("Pergantian Pemain", "⇄"),
    VAR("VAR", "VAR"),
    PENALTY("Penalti", "⚽"),
    KICK_OFF("Kick-off", "◉"),
    HALF_TIME("Jeda", "◷");

    public final String label;
    public final String icon;

    MatchEventType(String label, String icon) {
        this.label = label;
        this.icon = icon;
    }
}

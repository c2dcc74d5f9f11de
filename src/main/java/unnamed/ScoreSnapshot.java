package unnamed;

import java.util.List;

/**
 * One load of the live-score list: the matches, when they were read, the label shown above the
 * list ("Diperbarui HH:mm WIB", or "Menunggu data" while nothing has loaded), whether this is only
 * that placeholder, and an optional notice from the server.
 */
public final class ScoreSnapshot {
    public final List matches;
    public final long updatedAt;
    public final String label;
    public final boolean placeholder;
    public final String notice;

    public ScoreSnapshot(List matches, long updatedAt, String label, boolean placeholder, String notice) {
        this.matches = matches;
        this.updatedAt = updatedAt;
        this.label = label;
        this.placeholder = placeholder;
        this.notice = notice;
    }
}

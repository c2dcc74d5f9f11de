/*
 * Maps each live-score status code to its display label, the StreamStatus a stream is grouped
 * under, and three flags. isLive marks play in progress, showsMinute puts the elapsed minute
 * before the label, and ended marks a match played to its finish. The groupings do not follow the
 * flags one to one: a postponed match stays upcoming, and a cancelled one is grouped as finished
 * without being ended.
 */
package unnamed;

/**
 * code is the status code of the live-score JSON ("status": {"code": ...}). While showsMinute,
 * the status text is the elapsed minute followed by the label, e.g. "67'".
 */
public enum MatchState {
    NOT_STARTED("NS", "Belum Dimulai", StreamStatus.UPCOMING, false, false, false),
    FIRST_HALF("1H", "'", StreamStatus.LIVE, true, true, false),
    /**
     * Half time keeps showsMinute, so its text is the minute followed by "Jeda" rather than by an
     * apostrophe.
     */
    HALF_TIME("HT", "Jeda", StreamStatus.LIVE, true, true, false),
    SECOND_HALF("2H", "'", StreamStatus.LIVE, true, true, false),
    EXTRA_TIME("ET", "'", StreamStatus.LIVE, true, true, false),
    /**
     * Penalties count as live but show no minute, so the text is the label alone.
     */
    PENALTIES("P", "Adu Penalti", StreamStatus.LIVE, true, false, false),
    FINISHED("FT", "Selesai", StreamStatus.FINISHED, false, false, true),
    FINISHED_AFTER_EXTRA_TIME("AET", "Selesai (Perpanjangan)", StreamStatus.FINISHED, false, false, true),
    FINISHED_AFTER_PENALTIES("PEN", "Selesai (Penalti)", StreamStatus.FINISHED, false, false, true),
    /**
     * A postponed match is grouped with upcoming streams.
     */
    POSTPONED("PST", "Ditunda", StreamStatus.UPCOMING, false, false, false),
    /**
     * ended stays false here, so code that tests ended does not treat a cancelled match as played
     * to the end.
     */
    CANCELLED("CANC", "Dibatalkan", StreamStatus.FINISHED, false, false, false);

    public final String code;
    public final String label;
    public final StreamStatus status;
    public final boolean isLive;
    public final boolean showsMinute;
    public final boolean ended;

    MatchState(String code, String label, StreamStatus status, boolean isLive, boolean showsMinute, boolean ended) {
        this.code = code;
        this.label = label;
        this.status = status;
        this.isLive = isLive;
        this.showsMinute = showsMinute;
        this.ended = ended;
    }
}

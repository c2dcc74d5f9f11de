/*
 * Date and league helpers for match listings, all fixed to the Asia/Jakarta time zone and the
 * Indonesian locale. Dates are compared as yyyy-MM-dd strings in that zone, so today, tomorrow and
 * yesterday follow the Jakarta calendar day rather than the device's. Leagues come from one fixed,
 * ordered list that serves both lookup by id and sort ranking.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.ArraysKt;

public final class MatchUtils {

    public static final TimeZone JAKARTA_TIME_ZONE;
    public static final Locale INDONESIAN_LOCALE;
    /**
     * List order sets the rank from leagueIndex, e.g. premier_league is 0 and europa_league is 7.
     */
    public static final List LEAGUES = ArraysKt.asList(new SupportedLeague[]{new SupportedLeague("premier_league", "Liga Inggris", "Inggris", "🇬🇧"), new SupportedLeague("la_liga", "Liga Spanyol", "Spanyol", "🇪🇸"), new SupportedLeague("bundesliga", "Liga Jerman", "Jerman", "🇩🇪"), new SupportedLeague("ligue_1", "Liga Prancis", "Prancis", "🇫🇷"), new SupportedLeague("serie_a", "Liga Italia", "Italia", "🇮🇹"), new SupportedLeague("eredivisie", "Liga Belanda", "Belanda", "🇳🇱"), new SupportedLeague("champions_league", "Liga Champions", "Eropa", "🏆"), new SupportedLeague("europa_league", "Liga Europa", "Eropa", "🏆")});

    static {
        TimeZone tz = TimeZone.getTimeZone("Asia/Jakarta");
        JAKARTA_TIME_ZONE = tz;
        INDONESIAN_LOCALE = Locale.forLanguageTag("id-ID");
    }

    /**
     * Adds calendar days in the Jakarta zone, keeping the wall-clock time; a negative count steps
     * back.
     */
    public static long addDays(int days, long instant) {
        Calendar calendar = Calendar.getInstance(MatchUtils.JAKARTA_TIME_ZONE);
        calendar.setTimeInMillis(instant);
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    public static String formatDate(long instant) {
        SimpleDateFormat format = MatchUtils.createDateFormat("yyyy-MM-dd");
        return format.format(new Date(instant));
    }

    /**
     * Labels a start time by matching its date string against today's, tomorrow's and yesterday's
     * in that zone; other dates get no prefix, leaving just the day and short month.
     */
    public static String formatDayLabel(long startTimeMillis) {
        long now = System.currentTimeMillis();
        String dateText = MatchUtils.formatDate(startTimeMillis);
        String todayDateText = MatchUtils.formatDate(now);
        String tomorrowDateText = MatchUtils.formatDate(MatchUtils.addDays(1, now));
        String yesterdayDateText = MatchUtils.formatDate(MatchUtils.addDays(-1, now));
        String label;
        if(dateText.equals(todayDateText)) {
            label = "Hari Ini, ";
        }
        else {
            label = dateText.equals(tomorrowDateText) ? "Besok, " : (dateText.equals(yesterdayDateText) ? "Kemarin, " : "");
        }

        return TextJoin.concat(label, MatchUtils.createDateFormat("d MMM").format(new Date(startTimeMillis)));
    }

    /**
     * Builds a new formatter on every call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    public static SimpleDateFormat createDateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, MatchUtils.INDONESIAN_LOCALE);
        format.setTimeZone(MatchUtils.JAKARTA_TIME_ZONE);
        return format;
    }

    /**
     * Linear search by exact id; returns null when no league matches.
     */
    public static SupportedLeague findLeague(String leagueId) {
        Iterator iterator = MatchUtils.LEAGUES.iterator();
        while (iterator.hasNext()) {
            SupportedLeague league = (SupportedLeague) iterator.next();
            if (league.id.equals(leagueId)) {
                return league;
            }
        }
        return null;
    }

    // Unknown leagues sort after all listed ones.
    public static int leagueIndex(String leagueId) {
        Iterator iterator = MatchUtils.LEAGUES.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks a missing id and is mapped to Integer.MAX_VALUE below; e.g. la_liga
                // gives 1 and an unknown id gives 2147483647.
                index = -1;
                break;
            }
            if (((SupportedLeague) iterator.next()).id.equals(leagueId)) {
                break;
            }
            index++;
        }

        return index < 0 ? 0x7FFFFFFF : index;
    }

    public static String winnerTeamId(ScoreMatch match) {
        MatchState state = match.state;
        // A winner is named only once the match has ended and both scores are known; e.g. 2-1
        // returns the home id, while 1-1 or a missing score returns null.
        if (state.ended || state.status == StreamStatus.FINISHED) {
            Integer homeScore = match.homeScore;
            if (homeScore != null) {
                int home = homeScore;
                Integer awayScore = match.awayScore;
                if (awayScore != null) {
                    int away = awayScore;
                    if (home > away) {
                        return match.home.id;
                    }
                    if (away > home) {
                        return match.away.id;
                    }
                }
            }
        }

        return null;
    }
}

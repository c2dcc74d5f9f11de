/*
 * Static helpers that convert live-score data between JSON and model objects, keeping no state.
 * parseMatch builds a ScoreMatch, using parseTeam and optInteger for the nested parts. teamToJson
 * and putOrNull write JSON. equal compares two values that may be null.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Reads one live-score match, in the form ChatActionDispatcher writes it: id, leagueId,
     * kickoffUtcMillis, home, away, status{code, elapsed}, score{home, away}, venue, events,
     * stats and an optional prediction. A missing required field or an unknown code throws.
     */
    public static ScoreMatch parseMatch(JSONObject json) throws JSONException {
        JSONObject status = json.getJSONObject("status");
        String code = status.getString("code");
        MatchState state = null;
        // The loop does not stop at the first match, so if two states shared a code the last one
        // would win. A code that matches none leaves state null.
        for (MatchState candidate : MatchState.values()) {
            if (candidate.code.equals(code)) {
                state = candidate;
            }
        }
        if (state == null) {
            throw new JSONException("Unknown match status " + code);
        }
        // A missing score object is replaced by an empty one, so both sides read as null through
        // optInteger instead of failing.
        JSONObject score = json.optJSONObject("score");
        if (score == null) {
            score = new JSONObject();
        }
        ArrayList events = new ArrayList();
        JSONArray eventArray = json.optJSONArray("events");
        // A missing events array gives an empty list. A present one must hold objects with a
        // minute and a type that names a MatchEventType constant, or valueOf throws
        // IllegalArgumentException.
        for (int i = 0; eventArray != null && i < eventArray.length(); i++) {
            JSONObject event = eventArray.getJSONObject(i);
            events.add(new MatchEvent(event.getInt("minute"), optInteger(event, "extraMinute"), MatchEventType.valueOf(event.getString("type")), event.isNull("teamId") ? null : event.getString("teamId"), event.optString("primaryText"), event.optString("secondaryText")));
        }
        ArrayList stats = new ArrayList();
        JSONArray statArray = json.optJSONArray("stats");
        for (int i = 0; statArray != null && i < statArray.length(); i++) {
            JSONObject stat = statArray.getJSONObject(i);
            // label and both values are required strings. homeProgress defaults to 0 when it is
            // absent.
            stats.add(new MatchStat(stat.getString("label"), stat.getString("homeValue"), stat.getString("awayValue"), stat.optInt("homeProgress")));
        }
        MatchPrediction prediction = null;
        JSONObject predictionJson = json.optJSONObject("prediction");
        if (predictionJson != null) {
            // The prediction is all or nothing: once it is present, all four fields are required
            // and recommendation must name a TotalOutcome.
            prediction = new MatchPrediction(predictionJson.getInt("homeScore"), predictionJson.getInt("awayScore"), predictionJson.getDouble("overUnderLine"), TotalOutcome.valueOf(predictionJson.getString("recommendation")));
        }
        // Arguments are evaluated left to right, so a missing id is reported before a missing
        // team. A null elapsed value or null scores pass through as null.
        return new ScoreMatch(json.getString("id"), json.getString("leagueId"), json.getLong("kickoffUtcMillis"), parseTeam(json.getJSONObject("home")), parseTeam(json.getJSONObject("away")), state, optInteger(status, "elapsed"), optInteger(score, "home"), optInteger(score, "away"), json.optString("venue"), events, stats, prediction);
    }

    public static JSONObject teamToJson(Team team) throws JSONException {
        // JSONObject.put removes the key when the value is null, so a null field is left out
        // instead of being written as JSON null.
        return new JSONObject().put("id", team.id).put("name", team.name).put("shortName", team.shortName).put("logoUrl", team.logoUrl);
    }

    /**
     * A null value is written as JSON null, so the key is always present. Returns the same
     * object for chaining.
     */
    public static JSONObject putOrNull(JSONObject json, String key, Object value) throws JSONException {
        return json.put(key, value != null ? value : JSONObject.NULL);
    }

    public static boolean equal(Object a, Object b) {
        // True for two nulls or for the same reference. Otherwise the result comes from a's
        // equals.
        return a == b || (a != null && a.equals(b));
    }

    private static Team parseTeam(JSONObject json) throws JSONException {
        // id and name are required. shortName and logoUrl fall back to the default of optString
        // when they are absent.
        return new Team(json.getString("id"), json.getString("name"), json.optString("shortName"), json.optString("logoUrl"));
    }

    private static Integer optInteger(JSONObject json, String key) throws JSONException {
        // isNull is true both for a missing key and for an explicit null, so either gives null.
        // Any other value must convert to an int, or getInt throws.
        return json.isNull(key) ? null : json.getInt(key);
    }
}

// Stand-in for the member API's live-score endpoints (not to be had here): matches kept in the Firestore stand-in's liveScoreMatches/{id}, served in the form the app's JsonUtils.parseMatch reads.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveScoreRoutes {
    public static final String MATCHES_PATH = "/api/v1/live-score/matches";
    // Status codes by tab, as the app's MatchState files them.
    private static final List<String> LIVE = Arrays.asList("1H", "HT", "2H", "ET", "P");
    private static final List<String> UPCOMING = Arrays.asList("NS", "PST");
    private static final List<String> FINISHED = Arrays.asList("FT", "AET", "PEN", "CANC");

    public static void install(MemberApiServer server) {
        server.route("GET", MATCHES_PATH, true, (uid, query) -> list(query.optString("date"), query.optString("status")));
        server.route("GET", MATCHES_PATH + "/{id}", true, (uid, query) -> detail(query.getString("id")));
    }

    /**
     * A document holds leagueId, kickoffUtcMillis, home and away {id, name, shortName, logoUrl},
     * status {code, elapsed}, score {home, away}, venue, events, stats and an optional prediction;
     * its id is the match id.
     */
    public static CollectionRef matches() {
        return FirebaseFirestore.getInstance().collection("liveScoreMatches");
    }

    /**
     * status LIVE: every live match; UPCOMING, FINISHED: the matches of that state kicking off on
     * date (yyyy-MM-dd, Asia/Jakarta); PREDICTION: that day's matches with a prediction. Only the
     * prediction list carries predictions.
     */
    private static JSONObject list(String date, String status) throws Exception {
        if (!Arrays.asList("LIVE", "UPCOMING", "FINISHED", "PREDICTION").contains(status) || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new MemberApiServer.ApiError(400, "INVALID_REQUEST");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        JSONArray items = new JSONArray();
        for (DocumentSnapshot document : matches().get().getResult().getDocuments()) {
            JSONObject match = toJson(document);
            String code = match.getJSONObject("status").getString("code");
            boolean onDay = day.format(new Date(match.getLong("kickoffUtcMillis"))).equals(date);
            boolean listed;
            switch (status) {
                case "LIVE":
                    listed = LIVE.contains(code);
                    break;
                case "UPCOMING":
                    listed = onDay && UPCOMING.contains(code);
                    break;
                case "FINISHED":
                    listed = onDay && FINISHED.contains(code);
                    break;
                default:
                    listed = onDay && !match.isNull("prediction");
            }
            if (!status.equals("PREDICTION")) {
                match.remove("prediction");
            }
            if (listed) {
                items.put(match);
            }
        }
        return new JSONObject().put("items", items).put("serverNow", System.currentTimeMillis());
    }

    /** The live data of one match, without its prediction, as the only entry of "items". */
    private static JSONObject detail(String id) throws Exception {
        DocumentSnapshot document = id.isEmpty() ? null : matches().document(id).get().getResult();
        if (document == null || !document.exists()) {
            throw new MemberApiServer.ApiError(404, "MATCH_NOT_FOUND");
        }
        JSONObject match = toJson(document);
        match.remove("prediction");
        return new JSONObject().put("items", new JSONArray().put(match)).put("serverNow", System.currentTimeMillis());
    }

    private static JSONObject toJson(DocumentSnapshot document) throws Exception {
        return new JSONObject(document.getData()).put("id", document.getId());
    }
}

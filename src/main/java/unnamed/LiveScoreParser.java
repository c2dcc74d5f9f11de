package unnamed;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveScoreParser {

    /**
     * Reads the data of GET /api/v1/live-score/matches/{id}: the matches under "items", each in
     * the form JsonUtils.parseMatch reads. The caller picks the one with its id.
     */
    public static ScoreList parseMatchDetail(JSONObject data) throws JSONException {
        JSONArray array = data.getJSONArray("items");
        ArrayList items = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            items.add(JsonUtils.parseMatch(array.getJSONObject(i)));
        }
        return new ScoreList(items);
    }

    /**
     * Reads the data of GET /api/v1/live-score/matches: the matches under "items" and the server's
     * clock "serverNow" (epoch ms), shown as the update time; "notice" is optional.
     */
    public static ScoreSnapshot parseSnapshot(JSONObject data) throws JSONException {
        long updatedAt = data.getLong("serverNow");
        String label = "Diperbarui " + MatchUtils.createDateFormat("HH:mm 'WIB'").format(new Date(updatedAt));
        return new ScoreSnapshot(parseMatchDetail(data).items, updatedAt, label, false, ApiClient.optNonBlankString(data, "notice"));
    }
}

package unnamed;

import java.util.ArrayList;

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
}

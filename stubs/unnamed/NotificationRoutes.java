// Stand-in for the member API's notification endpoints (not to be had here): notifications in the Firestore stand-in's notifications/{id}, each member's state, tokens and read marks under Members/{memberId}.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationRoutes {
    public static final String LIST_PATH = "/api/v1/member/notifications";
    public static final String READ_PATH = "/api/v1/member/notifications/read";
    public static final String STATE_PATH = "/api/v1/member/notifications/state";
    public static final String TOKEN_PATH = "/api/v1/member/notifications/token";

    public static void install(MemberApiServer server) {
        server.route("GET", LIST_PATH, true, (uid, query) -> list(query));
        // BROADCAST ids (BRC_<chat message id>) are not in notifications/, so any id is recorded.
        server.route("POST", READ_PATH, true, (uid, body) -> record(uid, "notificationReads", required(body, "notificationId"), "read", body.optBoolean("read", true)));
        server.route("POST", STATE_PATH, true, (uid, body) -> record(uid, "notificationState", "current", "permissionState", required(body, "permissionState"), "notificationsEnabled", body.optBoolean("notificationsEnabled")));
        server.route("POST", TOKEN_PATH, true, (uid, body) -> record(uid, "messagingTokens", required(body, "messagingToken"), "notificationsEnabled", body.optBoolean("notificationsEnabled")));
    }

    /** The newest notifications first, at most limit (default 50); appUpdate only on app updates. */
    private static JSONObject list(JSONObject query) throws Exception {
        int limit = query.optInt("limit", 50);
        JSONArray items = new JSONArray();
        for (DocumentSnapshot notification : notifications().orderBy("publishedAt", 2).limit(limit).get().getResult().getDocuments()) {
            JSONObject item = new JSONObject(notification.getData()).put("notificationId", notification.getId());
            items.put(item);
        }
        return new JSONObject().put("items", items);
    }

    /** Merges the field/value pairs into Members/{uid}/{collection}/{id} with the time of the call. */
    private static JSONObject record(String uid, String collection, String id, Object... fieldsAndValues) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            fields.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        fields.put("updatedAt", Instant.now().toString());
        MemberApiServer.members().document(uid).collection(collection).document(id).set(fields, WriteOptions.MERGE);
        return new JSONObject(fields);
    }

    private static String required(JSONObject body, String key) throws MemberApiServer.ApiError {
        String value = body.optString(key).trim();
        if (value.isEmpty()) throw new MemberApiServer.ApiError(400, "INVALID_REQUEST");
        return value;
    }

    /** notifications/{notificationId}: type, title, body, deepLink, bannerUrl, publishedAt, appUpdate{...}. */
    public static CollectionRef notifications() {
        return FirebaseFirestore.getInstance().collection("notifications");
    }
}

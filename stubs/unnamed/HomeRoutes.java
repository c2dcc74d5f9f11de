// Stand-in for the member API's home endpoints (not to be had here): the server catalogue kept in the Firestore stand-in's serverCatalog/{serverId}, the member's 3 h server access in Members/{id}/serverAccess/current, and the app control kept in appControl/current.
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeRoutes {
    public static final String SERVERS_PATH = "/api/v1/member/servers";
    public static final String ACCESS_PATH = "/api/v1/member/server-access";
    public static final String APP_CONTROL_PATH = "/api/v1/member/app-control";
    public static final long ACCESS_MILLIS = 3L * 60 * 60 * 1000;

    public static void install(MemberApiServer server) {
        server.route("GET", SERVERS_PATH, true, (uid, query) -> catalogue());
        server.route("GET", ACCESS_PATH, true, (uid, query) -> access(memberId(uid)));
        server.route("POST", ACCESS_PATH + "/activate", true, (uid, body) -> change(memberId(uid), body, true));
        server.route("POST", ACCESS_PATH + "/deactivate", true, (uid, body) -> change(memberId(uid), body, false));
        server.route("GET", APP_CONTROL_PATH, true, (uid, query) -> appControl());
    }

    /** Documents {name, flag, demoIp, displayOrder}; the id is the serverId. */
    public static CollectionRef catalog() {
        return FirebaseFirestore.getInstance().collection("serverCatalog");
    }

    /** {items[{serverId,name,flag,demoIp,displayOrder}] by displayOrder, revision}: the revision changes with the items. */
    private static JSONObject catalogue() throws Exception {
        List<DocumentSnapshot> documents = new ArrayList<>(catalog().get().getResult().getDocuments());
        documents.sort(Comparator.comparingLong(d -> d.getLong("displayOrder") == null ? 0L : d.getLong("displayOrder")));
        JSONArray items = new JSONArray();
        for (DocumentSnapshot d : documents) {
            items.put(new JSONObject().put("serverId", d.getId()).put("name", d.getString("name")).put("flag", d.getString("flag"))
                    .put("demoIp", d.getString("demoIp")).put("displayOrder", d.getLong("displayOrder") == null ? 0L : d.getLong("displayOrder")));
        }
        return new JSONObject().put("items", items).put("revision", Integer.toHexString(items.toString().hashCode()));
    }

    private static String memberId(String uid) throws Exception {
        Map<String, Object> member = MemberApiServer.member(uid);
        if (member == null) throw new MemberApiServer.ApiError(403, "MEMBER_AUTH_REQUIRED");
        if ("BANNED".equals(member.get("status"))) throw new MemberApiServer.ApiError(403, "ACCOUNT_BANNED");
        return uid;
    }

    private static DocumentRef accessDocument(String memberId) {
        return MemberApiServer.members().document(memberId).collection("serverAccess").document("current");
    }

    /** {serverNow, access{version, status, serverId, serverName, activatedAt, expiresAt, retryAt}}; no document: version "0", INACTIVE. */
    private static JSONObject access(String memberId) throws Exception {
        DocumentSnapshot d = accessDocument(memberId).get().getResult();
        long now = System.currentTimeMillis();
        String status = d.exists() ? d.getString("status") : "INACTIVE";
        long expiresAt = millis(d.get("expiresAt"));
        if ("ACTIVE".equals(status) && expiresAt <= now) status = "EXPIRED";
        JSONObject access = new JSONObject().put("version", d.exists() ? d.getString("version") : "0").put("status", status)
                .put("serverId", d.getString("serverId")).put("serverName", d.getString("serverName"))
                .put("activatedAt", iso(millis(d.get("activatedAt")))).put("expiresAt", iso(expiresAt)).put("retryAt", iso(millis(d.get("retryAt"))));
        return new JSONObject().put("serverNow", Instant.ofEpochMilli(now).toString()).put("access", access);
    }

    /** Body {version, serverId}: a stale version is SERVER_ACCESS_CHANGED; activate needs no live access and a listed server. */
    private static synchronized JSONObject change(String memberId, JSONObject body, boolean activate) throws Exception {
        JSONObject current = access(memberId).getJSONObject("access");
        String version = current.getString("version");
        if (!version.equals(body.optString("version"))) throw new MemberApiServer.ApiError(409, "SERVER_ACCESS_CHANGED");
        Map<String, Object> next = new HashMap<>();
        next.put("version", String.valueOf(Long.parseLong(version) + 1));
        if (activate) {
            if ("ACTIVE".equals(current.getString("status")) || "CONNECTING".equals(current.getString("status"))) {
                throw new MemberApiServer.ApiError(409, "SERVER_ACCESS_BUSY");
            }
            DocumentSnapshot server = catalog().document(body.optString("serverId", "-")).get().getResult();
            if (!server.exists()) throw new MemberApiServer.ApiError(404, "SERVER_UNAVAILABLE");
            long now = System.currentTimeMillis();
            next.put("status", "ACTIVE");
            next.put("serverId", server.getId());
            next.put("serverName", server.getString("name"));
            next.put("activatedAt", DateTimeProvider.fromMillis(now));
            next.put("expiresAt", DateTimeProvider.fromMillis(now + ACCESS_MILLIS));
        } else {
            next.put("status", "INACTIVE");
        }
        accessDocument(memberId).set(next);
        return access(memberId);
    }

    /** appControl/current as JSON with the server's clock as serverNow; none kept: APP_CONTROL_UNAVAILABLE. */
    private static JSONObject appControl() throws Exception {
        DocumentSnapshot d = FirebaseFirestore.getInstance().collection("appControl").document("current").get().getResult();
        if (!d.exists()) throw new MemberApiServer.ApiError(503, "APP_CONTROL_UNAVAILABLE");
        return ((JSONObject) AppControlConfig.toJsonValue(d.getData())).put("serverNow", Instant.now().toString());
    }

    private static long millis(Object value) {
        if (value instanceof DateTimeProvider) return ((DateTimeProvider) value).toDate().getTime();
        return value instanceof String ? Instant.parse((String) value).toEpochMilli() : 0L;
    }

    private static Object iso(long millis) {
        return millis == 0L ? JSONObject.NULL : Instant.ofEpochMilli(millis).toString();
    }
}

// Stand-in for the member API server (not to be had here): https on localhost in this process, members in the Firestore stand-in, sign-in through the Auth stand-in.
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public final class MemberApiServer {
    /** The base URL ApiClient.getBaseUrl reads; start() sets it, stop() clears it. */
    public static final String BASE_URL_PROPERTY = "drabelix.api.baseUrl";
    public static final String LOGIN_PATH = "/api/v1/member/login";
    public static final String REGISTER_PATH = "/api/v1/member/register";
    /** Unknown username or wrong PIN. */
    public static final String WRONG_CREDENTIALS = "INVALID_CREDENTIALS";

    /** Gets the caller's uid (null on open routes) and the JSON body (GET: the query); returns "data". */
    public interface Route {
        JSONObject handle(String uid, JSONObject body) throws Exception;
    }

    public static final class ApiError extends Exception {
        public final int status;
        public final String code;

        public ApiError(int status, String code) {
            super(code);
            this.status = status;
            this.code = code;
        }
    }

    final HttpsServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> tokenNeeded = new ConcurrentHashMap<>();
    private final Map<String, Object[]> replies = new ConcurrentHashMap<>();

    private MemberApiServer(HttpsServer server) {
        this.server = server;
    }

    /** Serves on 127.0.0.1, a free port, with the JVM's default SSL context (javax.net.ssl.keyStore). */
    public static MemberApiServer start() throws Exception {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        MemberApiServer api = new MemberApiServer(https);
        https.createContext("/", api::serve);
        https.start();
        api.route("POST", LOGIN_PATH, false, (uid, body) -> api.login(body));
        api.route("POST", REGISTER_PATH, false, (uid, body) -> api.register(body));
        NotificationRoutes.install(api);
        ProfileRoutes.install(api);
        LiveScoreRoutes.install(api);
        StoryRoutes.install(api);
        UpdateRoutes.install(api);
        HomeRoutes.install(api);
        System.setProperty(BASE_URL_PROPERTY, "https://localhost:" + https.getAddress().getPort());
        return api;
    }

    public void stop() {
        System.clearProperty(BASE_URL_PROPERTY);
        server.stop(0);
    }

    public MemberApiServer route(String method, String path, boolean needsIdToken, Route route) {
        routes.put(method + " " + path, route);
        tokenNeeded.put(method + " " + path, needsIdToken);
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String uid = auth != null && auth.startsWith("Bearer ") ? FirebaseAuth.getInstance().verifyIdToken(auth.substring(7)) : null;
        String idempotency = exchange.getRequestHeaders().getFirst("Idempotency-Key");
        String replyKey = idempotency == null ? null : uid + " " + key + " " + idempotency;
        Object[] reply = replyKey == null ? null : replies.get(replyKey);
        if (reply == null) {
            reply = answer(key, auth, uid, exchange);
            if (replyKey != null && (int) reply[0] < 500) replies.put(replyKey, reply);
        }
        byte[] out = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders((int) reply[0], out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** {status, body}: {ok, data} or {ok: false, error{code}}. Auth failures answer 403: a streamed POST loses a 401 body. */
    private Object[] answer(String key, String auth, String uid, HttpExchange exchange) {
        try {
            // A path without its own route may end in an id: ".../{id}" routes get it as "id".
            String id = key.substring(key.lastIndexOf('/') + 1);
            if (!routes.containsKey(key)) key = key.substring(0, key.length() - id.length()) + "{id}";
            Route route = routes.get(key);
            if (route == null) throw new ApiError(404, "NOT_FOUND");
            if (tokenNeeded.get(key) && uid == null) throw new ApiError(403, auth == null ? "MEMBER_AUTH_REQUIRED" : "INVALID_MEMBER_TOKEN");
            JSONObject body = new JSONObject();
            if ("GET".equals(exchange.getRequestMethod())) {
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    body.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            } else {
                String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    body = raw.isEmpty() ? body : new JSONObject(raw);
                } catch (Exception e) {
                    throw new ApiError(400, "INVALID_REQUEST");
                }
            }
            if (key.endsWith("/{id}")) body.put("id", id);
            JSONObject data = route.handle(uid, body);
            return new Object[]{200, new JSONObject().put("ok", true).put("data", data).toString()};
        } catch (ApiError e) {
            return new Object[]{e.status, error(e.code)};
        } catch (Exception e) {
            return new Object[]{500, error("SERVER_ERROR")};
        }
    }

    private static String error(String code) {
        try {
            return new JSONObject().put("ok", false).put("error", new JSONObject().put("code", code)).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject register(JSONObject body) throws Exception {
        String username = body.optString("username").trim();
        String name = body.optString("name").trim();
        String phone = body.optString("phone").trim();
        String pin = body.optString("pin");
        if (username.isEmpty() || name.isEmpty() || phone.isEmpty() || pin.isEmpty()) throw new ApiError(400, "INVALID_REQUEST");
        if (memberIdFor(username) != null) throw new ApiError(409, "USERNAME_TAKEN");
        String memberId = members().document().getId();
        String now = Instant.now().toString();
        Map<String, Object> member = new HashMap<>();
        member.put("memberId", memberId);
        member.put("username", username);
        member.put("name", name);
        member.put("phone", phone);
        member.put("phoneMasked", phone.length() <= 4 ? phone : "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4));
        member.put("status", "ACTIVE");
        member.put("firebaseUid", memberId);
        member.put("pinHash", hash(memberId, pin));
        member.put("createdAt", now);
        member.put("lastLoginAt", now);
        members().document(memberId).set(member);
        return session(member);
    }

    private JSONObject login(JSONObject body) throws Exception {
        String memberId = memberIdFor(body.optString("username").trim());
        Map<String, Object> member = memberId == null ? null : member(memberId);
        if (member == null || !hash(memberId, body.optString("pin")).equals(member.get("pinHash"))) throw new ApiError(403, WRONG_CREDENTIALS);
        if ("BANNED".equals(member.get("status"))) throw new ApiError(403, "ACCOUNT_BANNED");
        member.put("lastLoginAt", Instant.now().toString());
        members().document(memberId).update(Collections.singletonMap("lastLoginAt", member.get("lastLoginAt")));
        return session(member);
    }

    /** The reply ApiClient.parseSession reads. */
    private static JSONObject session(Map<String, Object> m) throws Exception {
        JSONObject member = new JSONObject();
        for (String field : new String[]{"memberId", "username", "name", "phoneMasked", "status", "firebaseUid", "createdAt", "lastLoginAt"}) {
            member.put(field, m.get(field));
        }
        return new JSONObject().put("member", member)
                .put("firebaseCustomToken", FirebaseAuth.getInstance().createCustomToken((String) m.get("firebaseUid")))
                .put("expiresAt", Instant.now().plusMillis(FirebaseAuth.TOKEN_TTL_MILLIS).toString());
    }

    private static String hash(String salt, String pin) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + pin).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    /** Members live in the Firestore stand-in's Members/{memberId}. */
    public static CollectionRef members() {
        return FirebaseFirestore.getInstance().collection("Members");
    }

    /** The member document of a signed-in caller (its uid is the member id), or null. */
    public static Map<String, Object> member(String memberId) {
        return members().document(memberId).get().getResult().getData();
    }

    private static String memberIdFor(String username) {
        for (DocumentSnapshot member : members().get().getResult().getDocuments()) {
            if (username.equalsIgnoreCase(member.getString("username"))) return member.getId();
        }
        return null;
    }
}

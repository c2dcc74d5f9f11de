/*
 * Sends JSON requests to one configured HTTPS server and unwraps the reply envelope. getBaseUrl
 * reads the base address from a system property, with a built-in default, and rejects anything
 * that is not a bare https origin. postJson and getJson call it first, then append the path. They
 * return the "data" object only for a 2xx reply with "ok" true, and turn every other outcome into
 * an AuthException carrying a code. parseSession maps such a data object into a SignInResult, and
 * background work goes through one shared single-thread executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
    /**
     * One worker thread, so tasks passed to submitTask run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String getBaseUrl() throws AuthException {
        String configured = StringUtils.trim(System.getProperty("drabelix.api.baseUrl", "https://members.example")).toString();
        String base = StringUtils.trimEnd(configured, '/');

        // A blank setting ends up empty here and is rejected the same way as a malformed URL.
        if (base.isEmpty()) {
            throw new AuthException(0, "API_NOT_CONFIGURED");
        }

        URL parsed;
        try {
            parsed = new URL(base);
        } catch (Throwable e) {
            throw new AuthException(0, "API_NOT_CONFIGURED");
        }

        boolean https = Intrinsics.areEqual(parsed.getProtocol(), "https");
        boolean hostOk = !StringUtils.isBlank(parsed.getHost());
        boolean pathOk = parsed.getUserInfo() == null
                && parsed.getQuery() == null
                && parsed.getRef() == null
                && (parsed.getPath() == null || parsed.getPath().isEmpty() || "/".equals(parsed.getPath()));

        if (!https || !hostOk || !pathOk) {
            throw new AuthException(0, "API_NOT_CONFIGURED");
        }

        return base; // no trailing slash
    }

    /**
     * Opens no connection, so this returns false exactly when getBaseUrl throws and true
     * otherwise.
     */
    public static boolean isServerReachable() {
        Object result;
        try {
            result = getBaseUrl();
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return !(result instanceof Failure);
    }

    public static void submitTask(Invocable task, ResultCallable callback) {
        executor.execute(new ApiRequestRunnable(callback, task, 1));
    }

    public static JSONObject postJson(
            final String path,
            final JSONObject payload,
            String idempotencyKey,
            String bearerToken,
            final int defaultsMask) throws IOException, AuthException {

        // Bits 4 and 8 drop the idempotency key and the bearer token.
        if ((defaultsMask & 4) != 0) {
            idempotencyKey = null;
        }
        if ((defaultsMask & 8) != 0) {
            bearerToken = null;
        }
        // Validation happens before any connection, so a bad configuration throws AuthException
        // without network traffic; path is appended verbatim and so should begin with "/".
        String base = getBaseUrl();

        HttpURLConnection conn = (HttpURLConnection) new URL(base.concat(path)).openConnection();
        try {
            // Redirects are not followed, so a 3xx reply falls through to the error-stream branch
            // below and ends as an AuthException.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(12_000);
            conn.setReadTimeout(20_000);
            conn.setDoOutput(true);

            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            if (idempotencyKey != null && !StringUtils.isBlank(idempotencyKey)) {
                conn.setRequestProperty("Idempotency-Key", idempotencyKey);
            }
            if (bearerToken != null && !StringUtils.isBlank(bearerToken)) {
                conn.setRequestProperty("Authorization", "Bearer " + bearerToken);
            }

            byte[] body = payload.toString().getBytes(StandardCharsets.UTF_8);
            // Declares the exact byte length up front so the body is streamed with a fixed
            // Content-Length; this must be set before getOutputStream is called.
            conn.setFixedLengthStreamingMode(body.length);

            try (OutputStream os = conn.getOutputStream()) {
                os.write(body);
            }

            // Reading the status completes the request; network failures here surface as
            // IOException, and the finally block still closes the connection.
            int status = conn.getResponseCode();
            // Non-2xx bodies come from the error stream, which may be null; raw then stays empty.
            InputStream stream =
                    (status >= 200 && status < 300) ? conn.getInputStream() : conn.getErrorStream();

            String raw = "";
            if (stream != null) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                    raw = CommonUtils.readFully(r);
                }
            }

            JSONObject json;
            try {
                // An empty or non-JSON body, such as a 502 with no error stream, makes the
                // constructor throw and is reported as INVALID_SERVER_RESPONSE rather than by its
                // status.
                json = new JSONObject(raw == null ? "" : raw);
            } catch (Exception e) {
                throw new AuthException("INVALID_SERVER_RESPONSE");
            }

            // Success needs all three: a 2xx status, "ok" true and a "data" object; a 200 reply
            // with "ok" false is handled as an error.
            if (status >= 200 && status < 300 && json.optBoolean("ok", false)) {
                JSONObject data = json.optJSONObject("data");
                if (data == null) throw new AuthException("INVALID_SERVER_RESPONSE");
                return data;
            }

            // Falls back to SERVER_ERROR unless the body carries a non-blank error.code; for
            // example {"ok":false,"error":{"code":"X"}} throws AuthException("X").
            String code = "SERVER_ERROR";
            JSONObject err = json.optJSONObject("error");
            if (err != null) {
                String c = err.optString("code");
                if (c != null && !StringUtils.isBlank(c)) code = c;
            }
            throw new AuthException(code);

        } finally {
            // Runs on success and on every exception path, so each call releases its connection.
            conn.disconnect();
        }
    }

    /**
     * Same status handling and reply unwrapping as postJson, but with no body, idempotency key or
     * defaults mask.
     */
    public static JSONObject getJson(final String path, final String bearerToken) throws IOException, AuthException {
        String base = getBaseUrl();

        HttpURLConnection conn = (HttpURLConnection) new URL(base.concat(path)).openConnection();
        try {
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(12_000);
            conn.setReadTimeout(20_000);

            conn.setRequestProperty("Accept", "application/json");
            if (bearerToken != null && !StringUtils.isBlank(bearerToken)) {
                conn.setRequestProperty("Authorization", "Bearer " + bearerToken);
            }

            int status = conn.getResponseCode();
            InputStream stream =
                    (status >= 200 && status < 300) ? conn.getInputStream() : conn.getErrorStream();

            String raw = "";
            if (stream != null) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                    raw = CommonUtils.readFully(r);
                }
            }

            JSONObject json;
            try {
                json = new JSONObject(raw == null ? "" : raw);
            } catch (Exception e) {
                throw new AuthException("INVALID_SERVER_RESPONSE");
            }

            if (status >= 200 && status < 300 && json.optBoolean("ok", false)) {
                JSONObject data = json.optJSONObject("data");
                if (data == null) throw new AuthException("INVALID_SERVER_RESPONSE");
                return data;
            }

            String code = "SERVER_ERROR";
            JSONObject err = json.optJSONObject("error");
            if (err != null) {
                String c = err.optString("code");
                if (c != null && !StringUtils.isBlank(c)) code = c;
            }
            throw new AuthException(code);

        } finally {
            conn.disconnect();
        }
    }

    public static String optNonBlankString(JSONObject o, String key) {
        // isNull is true both for a missing key and for JSON null, so both give null; a blank
        // string is also mapped to null.
        if (o.isNull(key)) return null;
        String v = o.optString(key);
        if (StringUtils.isBlank(v)) return null;
        return v;
    }

    /**
     * Required fields use getJSONObject and getString, which throw JSONException when absent; only
     * createdAt and lastLoginAt may be missing or blank, and they become null.
     */
    public static SignInResult parseSession(JSONObject data) throws JSONException {
        JSONObject m = data.getJSONObject("member");
        String customToken = data.getString("firebaseCustomToken");
        String expiresAt = data.getString("expiresAt");
        return new SignInResult(
                customToken,
                new MemberBackendMember(
                        Objects.requireNonNull(m.getString("memberId")),
                        Objects.requireNonNull(m.getString("username")),
                        Objects.requireNonNull(m.getString("name")),
                        Objects.requireNonNull(m.getString("phoneMasked")),
                        Objects.requireNonNull(m.getString("status")),
                        Objects.requireNonNull(m.getString("firebaseUid")),
                        optNonBlankString(m, "createdAt"),
                        optNonBlankString(m, "lastLoginAt")
                ),
                expiresAt
        );
    }
}

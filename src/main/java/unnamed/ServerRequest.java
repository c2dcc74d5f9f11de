package unnamed;

import org.json.JSONObject;

/**
 * POST /api/v1/member/server-access/{action} ("activate" or "deactivate") with the access version
 * the app last read (the server refuses a stale one with SERVER_ACCESS_CHANGED) and, to activate,
 * the chosen server. Runs on ApiClient's executor; the reply data is not read.
 */
public final class ServerRequest implements ResultCallable {
    public final String action;
    public final String idempotencyKey;
    public final String version;
    public final String serverId;
    public final String token;

    public ServerRequest(String action, String idempotencyKey, String version, String serverId, String token) {
        this.action = action;
        this.idempotencyKey = idempotencyKey;
        this.version = version;
        this.serverId = serverId;
        this.token = token;
    }

    @Override // unnamed.ResultCallable
    public final Object invoke() {
        try {
            JSONObject body = new JSONObject().put("version", this.version);
            if (this.serverId != null) {
                body.put("serverId", this.serverId);
            }
            ApiClient.postJson("/api/v1/member/server-access/" + this.action, body, this.idempotencyKey, this.token, 0);
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as AuthException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

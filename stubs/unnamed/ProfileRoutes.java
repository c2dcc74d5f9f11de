// Stand-in for the member API's profile endpoint (not to be had here): the signed-in member renames themself in Members/{memberId}.
package unnamed;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public final class ProfileRoutes {
    public static final String PROFILE_PATH = "/api/v1/member/profile";

    public static void install(MemberApiServer server) {
        server.route("POST", PROFILE_PATH, true, (uid, body) -> updateProfile(uid, body));
    }

    /** Body {name}; answers {member} in the login reply's member shape. */
    private static JSONObject updateProfile(String memberId, JSONObject body) throws Exception {
        Map<String, Object> member = MemberApiServer.member(memberId);
        if (member == null) throw new MemberApiServer.ApiError(403, "MEMBER_AUTH_REQUIRED");
        if ("BANNED".equals(member.get("status"))) throw new MemberApiServer.ApiError(403, "ACCOUNT_BANNED");
        String name = body.optString("name").trim();
        if (name.isEmpty()) throw new MemberApiServer.ApiError(400, "INVALID_REQUEST");
        MemberApiServer.members().document(memberId).update(Collections.singletonMap("name", name));
        JSONObject reply = new JSONObject();
        for (String field : new String[]{"memberId", "username", "name", "phoneMasked", "status", "firebaseUid", "createdAt", "lastLoginAt"}) {
            reply.put(field, "name".equals(field) ? name : member.get(field));
        }
        return new JSONObject().put("member", reply);
    }
}

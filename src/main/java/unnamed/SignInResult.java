package unnamed;

/**
 * The member API's login/register reply, read by ApiClient.parseSession: the custom token for
 * Firebase Auth, the member and when the session ends.
 */
public final class SignInResult {
    public final String firebaseCustomToken;
    public final MemberBackendMember member;
    public final String expiresAt;

    public SignInResult(String firebaseCustomToken, MemberBackendMember member, String expiresAt) {
        this.firebaseCustomToken = firebaseCustomToken;
        this.member = member;
        this.expiresAt = expiresAt;
    }
}

package unnamed;

/**
 * The signed-in member as VipPlaykingApplication.getSession reads it: the vip_session documentId,
 * the Firebase uid and the display name (username, "VIP MEMBER" when blank).
 */
public final class MemberSession {
    public final String memberId;
    public final String firebaseUid;
    public final String displayName;

    public MemberSession(String memberId, String firebaseUid, String displayName) {
        this.memberId = memberId;
        this.firebaseUid = firebaseUid;
        this.displayName = displayName;
    }
}

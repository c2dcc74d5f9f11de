// Stand-in for the Firebase Auth user (not served here): the signed-in uid and its ID tokens.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseUser {
    public static final class UserInfo {
        public final String uid;

        UserInfo(String uid) {
            this.uid = uid;
        }
    }

    public final UserInfo userInfo;
    private String idToken;
    private long idTokenExpiry;

    public FirebaseUser(String uid) {
        this.userInfo = new UserInfo(uid);
    }

    /** The cached ID token while it has over 5 minutes left, unless forceRefresh. */
    public synchronized Task<AuthToken> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        if (forceRefresh || idToken == null || idTokenExpiry - now < 300_000L) {
            idToken = FirebaseAuth.sign(userInfo.uid, "id");
            idTokenExpiry = now + FirebaseAuth.TOKEN_TTL_MILLIS;
        }
        return Tasks.forResult(new AuthToken(idToken));
    }
}

/*
 * Result callback whose work is chosen by kind. Kind 0 takes a server-info result for MainActivity
 * and submits a "deactivate" ServerRequest. Kind 1 refreshes MatchDetailActivity's current match
 * from a fetched score list. Any other kind takes an AuthToken and either runs a ResultCallable
 * directly or submits a NotificationStateTask. In every kind matchId is the subject of the
 * request, showErrors decides whether a failure is shown to the user, and the return value is
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.Toast;

import com.drabelix.app.MainActivity;
import com.drabelix.app.MatchDetailActivity;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements Invocable {
    /**
     * Picks the branch in invoke; the MainActivity constructor always sets it to 0.
     */
    public final int kind;
    public final String matchId;
    /**
     * Cast in invoke to MainActivity for kind 0, MatchDetailActivity for kind 1 and ResultCallable
     * otherwise, so it must agree with kind or a ClassCastException follows.
     */
    public final Object target;
    public final boolean showErrors;

    public ActivityCallback(String matchId, MainActivity target, boolean showErrors) {
        this.kind = 0;
        this.matchId = matchId;
        this.target = target;
        this.showErrors = showErrors;
    }

    /**
     * The argument order here is kind, target, matchId, showErrors, which differs from the
     * MainActivity constructor.
     */
    public ActivityCallback(int i, Object obj, String str, boolean z) {
        this.kind = i;
        this.target = obj;
        this.matchId = str;
        this.showErrors = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.matchId;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = this.showErrors;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj2;
                ResultHolder resultHolder = (ResultHolder) obj;
                Object obj3 = resultHolder.value;
                // A success value is the ServerInfo, whose access version goes into the request
                // along with a fresh request id.
                if (!(obj3 instanceof Failure)) {
                    ServerInfo serverInfo = (ServerInfo) obj3;
                    ExecutorService executorService = ApiClient.executor;
                    // The id is "web_" plus a random UUID, so each deactivate call gets a distinct
                    // id.
                    String str2 = "web_" + UUID.randomUUID();
                    TokenSuccessHandler tokenSuccessHandler = new TokenSuccessHandler(mainActivity, z, 1);
                    String str3 = serverInfo.access.version;
                    // Throws NullPointerException before anything is submitted if matchId is null.
                    str.getClass();
                    ApiClient.submitTask(tokenSuccessHandler, new ServerRequest("deactivate", str2, str3, null, str));
                }
                // This is checked apart from the success branch. On failure the chat banner flag
                // is cleared and the server buttons are enabled again, and the error is shown only
                // when showErrors is set.
                Throwable exceptionOrNull = ResultHolder.exceptionOf(obj3);
                if (exceptionOrNull != null) {
                    mainActivity.chatBannerVisible = false;
                    mainActivity.enableServerButtons();
                    if (z) {
                        mainActivity.showServerError("mematikan", exceptionOrNull);
                    }
                }
                return unitValue;
            case 1:
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) obj2;
                ResultHolder resultHolder2 = (ResultHolder) obj;
                // The loading flag is cleared before the finishing check, so it is reset even when
                // the screen is closing.
                matchDetailActivity.isLoading = false;
                if (matchDetailActivity.isFinishing() || matchDetailActivity.isDestroyed()) {
                    return unitValue;
                }
                ScoreMatch scoreMatch = matchDetailActivity.currentMatch;
                if (scoreMatch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
                    throw null;
                } else if (!str.equals(scoreMatch.id)) {
                    return unitValue;
                } else {
                    Object obj4 = resultHolder2.value;
                    if (!(obj4 instanceof Failure)) {
                        // Linear search for the item whose id equals matchId. scoreMatch is reused
                        // to hold the found item, or null when nothing matches.
                        Iterator it = ((ScoreList) obj4).items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                scoreMatch = null;
                                break;
                            }
                            Object next = it.next();
                            if (((ScoreMatch) next).id.equals(str)) {
                                scoreMatch = (ScoreMatch) next;
                                break;
                            }
                        }
                        // The layout is rebuilt only when the fetched match is not equal to the
                        // current one. The next refresh is scheduled whenever the match was found,
                        // so a missing match stops further refreshes.
                        if (scoreMatch != null) {
                            ScoreMatch scoreMatch2 = matchDetailActivity.currentMatch;
                            if (scoreMatch2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentMatch");
                                throw null;
                            } else if (!scoreMatch.equals(scoreMatch2)) {
                                matchDetailActivity.currentMatch = scoreMatch;
                                matchDetailActivity.buildLayout();
                            }
                            matchDetailActivity.scheduleRefresh();
                        }
                    }
                    Throwable exceptionOrNull2 = ResultHolder.exceptionOf(obj4);
                    // The toast appears only for a failed fetch and only when showErrors is set.
                    if (exceptionOrNull2 != null && z) {
                        Toast.makeText(matchDetailActivity, "Detail terbaru belum tersedia", Toast.LENGTH_SHORT).show();
                    }
                    return unitValue;
                }
            default:
                ResultCallable resultCallable = (ResultCallable) obj2;
                // A null token is treated as empty, and a blank token skips the network task and
                // runs the callable at once.
                String str4 = ((AuthToken) obj).token;
                if (str4 == null) {
                    str4 = "";
                }
                if (StringUtils.isNullOrBlank(str4)) {
                    resultCallable.invoke();
                } else {
                    // Otherwise the callable is wrapped as the follow-up of a
                    // NotificationStateTask built from matchId, showErrors and the token.
                    ApiClient.submitTask(new ChatBannerRunnable(resultCallable, 5), new NotificationStateTask(str, z, str4, 1));
                }
                return unitValue;
        }
    }
}

/*
 * Handles the two steps of deactivating the server. Kind 0 takes an AuthToken and either stops or
 * starts the server-access read. The other kind takes a ResultHolder from the deactivate call.
 * Both paths end with the server buttons enabled again and chatBannerVisible cleared. On the
 * second step, only a result that is not a Failure switches the screen to the inactive state.
 */
package unnamed;

import android.widget.Toast;

import com.drabelix.app.MainActivity;

import java.util.concurrent.ExecutorService;

/**
 * The deactivate flow of MainActivity.verifyMemberSession. Kind 0 gets the ID token and reads the
 * server access (ActivityCallback 0 then posts "deactivate"); kind 1 gets the deactivate result.
 * showErrors is true for the NONAKTIFKAN SERVER button, false when the countdown ran out.
 */
public final class TokenSuccessHandler implements Invocable {
    public final MainActivity activity;
    public final boolean showErrors;
    public final int kind;

    public TokenSuccessHandler(MainActivity activity, boolean showErrors, int kind) {
        this.activity = activity;
        this.showErrors = showErrors;
        this.kind = kind;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String token = ((AuthToken) obj).token;
                // A missing or blank token stops the flow here without any API call. The error
                // toast is shown only for the button path.
                if (token == null || StringUtils.isBlank(token)) {
                    activity.chatBannerVisible = false;
                    activity.enableServerButtons();
                    if (this.showErrors) {
                        Toast.makeText(activity, "Sesi login sudah berakhir. Silakan login kembali.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ExecutorService executorService = ApiClient.executor;
                    // The token is passed on so that ActivityCallback can send the deactivate
                    // request after the access read.
                    ApiClient.submitTask(new ActivityCallback(token, activity, this.showErrors), new ApiRequestTask(1, token));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Object value = ((ResultHolder) obj).value;
                activity.chatBannerVisible = false;
                // On failure the countdown and the current server state are left as they were, so
                // the screen keeps showing the server as active.
                if (!(value instanceof Failure)) {
                    activity.cancelCountdown();
                    activity.setServerActionIdle();
                    activity.showInactiveServer();
                }
                activity.enableServerButtons();
                // A Failure gives its exception here, and that error is shown only when showErrors
                // is true. A success gives null and shows nothing.
                Throwable error = ResultHolder.exceptionOf(value);
                if (error != null && this.showErrors) {
                    activity.showServerError("mematikan", error);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

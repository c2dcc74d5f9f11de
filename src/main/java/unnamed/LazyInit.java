/*
 * Produces one value for the live chat per kind each time invoke is called. Kinds 2 and 3 read the
 * activity's session preferences to get their strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.drabelix.app.LiveChatActivity;

/**
 * The live chat's lazily made values by kind: 0 the status indicator, 1 the session preferences
 * (vip_session), 2 the member id (documentId), 3 the username, 4 the ConnectivityManager.
 */
public final class LazyInit implements ResultCallable {
    public final LiveChatActivity activity;
    public final int kind;

    public LazyInit(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new StatusView(activity);
            case 1:
                return activity.getSharedPreferences("vip_session", Context.MODE_PRIVATE);
            case 2: {
                // Reads through activity.sharedPrefsLazy instead of opening the preferences again.
                // The null check turns a stored null into an empty string, so callers always get a
                // String.
                String memberId = ((SharedPreferences) activity.sharedPrefsLazy.get()).getString("documentId", "");
                return memberId == null ? "" : memberId;
            }
            case 3: {
                String username = ((SharedPreferences) activity.sharedPrefsLazy.get()).getString("username", "");
                return username == null ? "" : username;
            }
            // Every kind outside 0 to 3, not only 4, falls through to the connectivity service.
            default:
                return activity.getSystemService(ConnectivityManager.class);
        }
    }
}

// Renamed androidx UserManagerCompat.isUserUnlocked, handed to the real class, for a library fragment in unnamed/.
package unnamed;

import android.content.Context;
import androidx.core.os.UserManagerCompat;

public final class ContextChecks {
    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}

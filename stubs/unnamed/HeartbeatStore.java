// Stand-in for Firebase (HeartbeatInfoStorage) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The last heartbeat day of each tag, kept in shared preferences. */
public final class HeartbeatStore {
    public static final String DEFAULT_TAG = "fire-global";

    /** Where heartbeat updates are applied. */
    public interface Storage {
        void update(HeartbeatUpdate update);
    }

    public final SharedPreferences preferences;
    public final Storage storage;

    public HeartbeatStore(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
        this.storage = update -> preferences.edit().putString(DEFAULT_TAG, update.date).apply();
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** A heartbeat is due when none was sent for the tag on this UTC day. */
    public boolean shouldSend(String tag, long now) {
        return !formatDate(now).equals(preferences.getString(tag, null));
    }
}

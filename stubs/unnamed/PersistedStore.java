// Stand-in for FCM (topic operation queue) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** The queue of pending topic operations and the preferences it is saved to. */
public class PersistedStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;
}

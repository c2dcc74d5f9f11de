// Stand-in for Firestore (OnlineStateTracker) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.util.Log;

/** Online state of the backend connection; the timer flips it to offline when the backend stays silent. */
public class ConnectivityTracker {
    public int state;
    public Object onlineStateTimer;

    public void logWarning(String message) {
        Log.w("OnlineStateTracker", message);
    }

    public void setState(int state) {
        this.state = state;
    }
}

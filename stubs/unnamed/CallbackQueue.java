// Stand-in for gms internals named by library fragments in unnamed/ (not served here).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** The callback told how a connection attempt ended. */
public class CallbackQueue {
    /** Gets the connection result. */
    public interface Callback {
        void onResult(ConnectionResult result);
    }

    public Callback callback;
}

// Stand-in for Firebase Auth internals named by library fragments in unnamed/ (not served here).
package unnamed;

import com.google.android.gms.common.api.Status;

/** Hears an auth call's response or failure. */
public interface AuthResultReceiver {
    void onSuccess(AuthResponse response);

    void onFailure(Status status);
}

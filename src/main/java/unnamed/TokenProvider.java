/*
 * Contract to read the current token, refresh it as a Task, and register a change listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    Task refreshToken(boolean z);

    String getToken();

    void setCallback(TokenChangeListener callback);
}

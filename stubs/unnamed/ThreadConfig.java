// Stand-in for firebase-common (executors) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.StrictMode;

/** Priority and StrictMode policy for the threads of an executor. */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}

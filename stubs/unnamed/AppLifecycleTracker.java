// Stand-in for androidx-lifecycle (ProcessLifecycleOwner) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/** Counts started and resumed activities of the process; registry gets the process-wide events. */
public class AppLifecycleTracker {
    public LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}

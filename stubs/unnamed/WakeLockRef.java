// Stand-in for gms (WakeLock) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.PowerManager;

import java.util.HashSet;
import java.util.Set;

/** A reference-counted wake lock. */
public class WakeLockRef {
    public final Object lock = new Object();
    public final Set<Object> references = new HashSet<>();
    public String tag;
    public int refCount;
    public PowerManager.WakeLock wakeLock;

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void clearReferences() {
        references.clear();
    }

    public void releaseLock() {
        synchronized (lock) {
            refCount = 0;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}

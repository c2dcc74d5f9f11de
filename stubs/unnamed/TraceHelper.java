// Stand-in for androidx-tracing internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

/** Trace.isTagEnabled(long), looked up once; null where the platform lacks it. */
public final class TraceHelper {
    public static final Method isTagEnabledMethod = lookUp();

    private TraceHelper() {
    }

    private static Method lookUp() {
        try {
            return Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Throwable e) {
            return null;
        }
    }
}

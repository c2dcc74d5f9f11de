// Stand-in for androidx-core (ActivityRecreator) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Framework members used to recreate an activity on API levels before 28; null where a level lacks them. */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopMethodPrimary = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopMethodFallback = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchActivityMethod = method("requestRelaunchActivity", IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Field field(String name) {
        try {
            Field found = Activity.class.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method found = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            found.setAccessible(true);
            return found;
        } catch (Throwable e) {
            return null;
        }
    }
}

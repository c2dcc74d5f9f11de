/*
 * Returns a new Context from a ContextThemeWrapper with the given Configuration applied; the
 * wrapper itself stays unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ContextUtils {
    public static Context wrapWithConfiguration(ContextThemeWrapper baseContext, Configuration config) {
        return baseContext.createConfigurationContext(config);
    }
}

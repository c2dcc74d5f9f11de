package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ContextUtils {
    public static Context wrapWithConfiguration(ThemedContext baseContext, Configuration config) {
        return baseContext.createConfigurationContext(config);
    }
}

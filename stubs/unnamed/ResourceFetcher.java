// Stand-in for Glide (ResourceLoader data opener) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.res.Resources;
import java.io.IOException;

/** Opens a raw resource as data; each implementation names its close method one of the two ways. */
public interface ResourceFetcher {
    Class getDataClass();

    Object loadResource(Resources resources, int id, Resources.Theme theme);

    default void closeResource(Object data) throws IOException {
        closeData(data);
    }

    default void closeData(Object data) throws IOException {
        closeResource(data);
    }
}

// Stand-in for Glide (ResourceLoader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.Context;

/** Loads resource ids through the inner loader or fetcher it was made with. */
public final class StreamModelLoader implements DataLoader {
    public final Context context;
    public final Object inner;

    public StreamModelLoader(Context context, Object inner) {
        this.context = context;
        this.inner = inner;
    }
}

// Stand-in for Glide (ResourceUriLoader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.content.Context;

/** Loads resource URIs; kind picks the data type. */
public final class ResourceModelLoader implements DataLoader {
    public final Context context;
    public final int kind;

    public ResourceModelLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

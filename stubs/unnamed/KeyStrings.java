// Stand-in for Glide (SizeConfigStrategy) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.graphics.Bitmap;

public final class KeyStrings {
    public static String describe(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}

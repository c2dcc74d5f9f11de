// Stand-in for emoji2 (FontRequestMetadataLoader) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/** Fetches the emoji font through a font provider and reports the result to callback. */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public Context context;
    public FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}

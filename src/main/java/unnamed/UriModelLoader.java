/*
 * Model loader that adapts String or URL models for a wrapped w21 loader. Kind 0 turns a string
 * into a Uri, and other kinds wrap a URL in a UrlModel. a accepts every model in both kinds, and b
 * hands the converted model to the wrapped loader.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements w21 {
    public final int kind;
    public final w21 loader;

    public UriModelLoader(w21 modelLoader, int i) {
        this.kind = i;
        this.loader = modelLoader;
    }

    @Override
    public final boolean a(Object model) {
        int i = this.kind;
        switch (i) {
            case 0:
                return true;
            default:
                URL url = (URL) model;
                return true;
        }
    }

    @Override
    public final v21 b(Object obj, int i, int i2, s71 options) {
        Uri fromFile;
        int i3 = this.kind;
        w21 modelLoader = this.loader;
        switch (i3) {
            case 0:
                String str = (String) obj;
                // A null or empty string gives no Uri, so b returns null. A leading '/' is taken
                // as an absolute file path.
                if (TextUtils.isEmpty(str)) {
                    fromFile = null;
                } else if (str.charAt(0) == '/') {
                    fromFile = Uri.fromFile(new File(str));
                } else {
                    fromFile = Uri.parse(str);
                    // Strings without a scheme are treated as file paths.
                    if (fromFile.getScheme() == null) {
                        fromFile = Uri.fromFile(new File(str));
                    }
                }
                // Also returns null when the wrapped loader's a rejects the Uri.
                if (fromFile == null || !modelLoader.a(fromFile)) {
                    return null;
                }
                return modelLoader.b(fromFile, i, i2, options);
            default:
                URL url = (URL) obj;
                // URL models skip the wrapped loader's a check and go straight to its b.
                return modelLoader.b(new UrlModel(url), i, i2, options);
        }
    }
}

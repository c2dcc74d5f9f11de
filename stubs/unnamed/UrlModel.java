// Stand-in for Glide's GlideUrl, named by a library fragment in unnamed/: a URL as a model.
package unnamed;

import java.net.URL;

public final class UrlModel {
    public final URL url;

    public UrlModel(URL url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}

// Stand-in for Glide (FileLoader.FileFetcher) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.File;
import java.io.IOException;

/** Opens a file with its opener. */
public final class FileDataFetcher {
    public final File file;
    public final FileOpener opener;

    public FileDataFetcher(int kind, File file, FileOpener opener) {
        this.file = file;
        this.opener = opener;
    }

    public Object load() throws IOException {
        return opener.open(file);
    }
}

// Stand-in for Glide (FileLoader.FileOpener) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileOpener {
    Object open(File file) throws IOException;
}

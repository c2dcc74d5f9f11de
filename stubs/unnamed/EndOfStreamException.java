// Stand-in for Glide (DefaultImageHeaderParser.Reader.EndOfFileException) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

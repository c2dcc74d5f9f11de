/*
 * Closeable byte source whose read fills a Buffer sink, given a requested byteCount.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount);
}

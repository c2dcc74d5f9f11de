/*
 * Named source of input and output streams; each is opened with its own options object, and either
 * open call may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProvider {
    OutputStream openOutput(OutputOptions options) throws IOException;
    
    String getName();
    
    InputStream openInput(InputOptions options) throws IOException;
}

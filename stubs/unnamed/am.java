// Stand-in for gRPC's ClientCallImpl under the obfuscated name a library fragment in unnamed/ uses (e executor, i stream, a method).
package unnamed;

import java.io.InputStream;

public abstract class am {
    /** Cancels the call's stream with a status. */
    public interface Stream {
        void e(Status2 status);
    }

    /** Parses the call's responses. */
    public interface Method {
        Object c(InputStream stream);
    }

    public Object e;
    public Stream i;
    public Method a;
}

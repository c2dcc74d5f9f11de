// Stand-in for gRPC (Metadata) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Locale;

/** A header name (lower case) and how its value is read. */
public class HeaderKey {
    public final String name;
    public final AsciiMarshaller marshaller;

    public HeaderKey(String name, AsciiMarshaller marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        this.marshaller = marshaller;
    }
}

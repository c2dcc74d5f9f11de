// Stand-in for protobuf (DefaultInstanceBasedParser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The parser of a message type, known by its default instance. */
public final class LazyParser implements MessageParser {
    public final ErrorDetails defaultInstance;

    public LazyParser(ErrorDetails defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

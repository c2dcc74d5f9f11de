// Stand-in for protobuf (DefaultInstanceBasedParser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** The parser of a message type, known by its default instance. */
public final class ne0 implements s81 {
    public final pe0 defaultInstance;

    public ne0(pe0 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

// Stand-in for protobuf (DefaultInstanceBasedParser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class LazyParser2 implements Parser, MessageParser {
}

// Stand-in for protobuf internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class DefaultInstanceBasedParser implements Parser {
}

// Stand-in for protobuf (Parser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface MessageParser {
}

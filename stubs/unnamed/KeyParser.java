// Stand-in for Tink (KeyParser) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class KeyParser {
}

// Stand-in for Tink (KeyDeriver) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class KeyDeriverFn {
}

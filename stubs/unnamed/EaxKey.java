// Stand-in for Tink (AesEaxKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class EaxKey {
}

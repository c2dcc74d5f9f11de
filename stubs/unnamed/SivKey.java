// Stand-in for Tink (AesGcmSivKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class SivKey {
}

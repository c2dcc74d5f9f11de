// Stand-in for Tink (AesCtrHmacAeadKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class CtrHmacKey {
}

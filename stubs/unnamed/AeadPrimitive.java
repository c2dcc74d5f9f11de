// Stand-in for Tink (Aead) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class AeadPrimitive {
}

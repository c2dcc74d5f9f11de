// Stand-in for Tink (AesGcmKey proto) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class AesGcmKeyProto {
}

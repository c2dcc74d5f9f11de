// Stand-in for Tink (AesGcmKeyFormat proto) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class AesGcmKeyFormatProto {
}

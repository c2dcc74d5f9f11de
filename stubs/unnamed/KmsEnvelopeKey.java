// Stand-in for Tink (LegacyKmsEnvelopeAeadKey) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class KmsEnvelopeKey {
}

// Stand-in for Tink (LegacyKmsAeadParameters.Variant) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public enum KmsVariant {
    TINK, NO_PREFIX
}

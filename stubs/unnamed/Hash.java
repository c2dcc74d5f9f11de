// Stand-in for Tink (AesCtrHmacAeadParameters.HashType) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public enum Hash {
    SHA1, SHA224, SHA256, SHA384, SHA512
}

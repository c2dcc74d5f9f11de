// Stand-in for Tink (AeadParameters) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** An AEAD key's parameters. */
public abstract class AeadParametersBase {
    public abstract boolean requiresIdPrefix();
}

// Stand-in for Tink (Parameters) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key's parameters. */
public abstract class KeyParameters {
    public abstract boolean isValid();
}

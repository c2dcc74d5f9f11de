// Stand-in for Tink's AesEaxParameters.Variant under the obfuscated name a library fragment in unnamed/ uses (k = TINK).
package unnamed;

public final class ak2 {
    public static final KeyVariant k = KeyVariant.TINK;
}

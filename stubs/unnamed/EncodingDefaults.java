// Stand-in for okio internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class EncodingDefaults {
    public static final EncodingDefaults INSTANCE = new EncodingDefaults();
}

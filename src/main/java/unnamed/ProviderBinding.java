/*
 * Pairs a key with an r8 built from two d92 values, that same key and the constant 28.
 */
package unnamed;

public final class ProviderBinding {
    public final r8 cache;
    public final Object key;

    public ProviderBinding(d92 fpFormat, d92 fpFormat2, Object obj) {
        this.cache = new r8(fpFormat, fpFormat2, obj, 28);
        this.key = obj;
    }
}

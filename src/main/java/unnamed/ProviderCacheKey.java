/*
 * Composite key of a ProviderKey, a flag and three ProviderRefs, with equals and hashCode so it
 * can key a hash map. equals requires exactly the same class and compares every part. hashCode
 * folds the key, the flag and the three refs' value fields with the multiply-by-31 scheme.
 */
package unnamed;

public final class ProviderCacheKey {
    public final ProviderKey key;
    public final boolean enabled;
    public final ProviderRef firstProvider;
    public final ProviderRef secondProvider;
    public final ProviderRef thirdProvider;

    public ProviderCacheKey(ProviderKey providerKey, boolean enabled, ProviderRef first, ProviderRef second, ProviderRef third) {
        this.key = providerKey;
        this.enabled = enabled;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass, unlike instanceof, rejects subclasses. The null check comes first,
        // so equals(null) is false.
        if (obj != null && ProviderCacheKey.class == obj.getClass()) {
            ProviderCacheKey other = (ProviderCacheKey) obj;
            if (this.enabled != other.enabled) {
                return false;
            }
            // Every field is dereferenced, so a key built with a null part throws
            // NullPointerException here and in hashCode.
            if (!this.key.equals(other.key)) {
                return false;
            }
            if (!this.firstProvider.equals(other.firstProvider)) {
                return false;
            }
            if (!this.secondProvider.equals(other.secondProvider)) {
                return false;
            }
            return this.thirdProvider.equals(other.thirdProvider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((((k*31+e)*31+f)*31+s)*31+t), with the flag counted as 1 or 0. Int overflow
        // simply wraps.
        return ((((((this.key.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.firstProvider.value.hashCode()) * 31) + this.secondProvider.value.hashCode()) * 31 + this.thirdProvider.value.hashCode();
    }
}

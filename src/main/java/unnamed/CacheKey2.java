package unnamed;

public final class CacheKey2 {
    public final ProviderKey key;
    public final boolean enabled;
    public final ProviderRef firstProvider;
    public final ProviderRef secondProvider;
    public final ProviderRef thirdProvider;

    public CacheKey2(ProviderKey providerKey, boolean z, ProviderRef first, ProviderRef second, ProviderRef third) {
        this.key = providerKey;
        this.enabled = z;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey2.class == obj.getClass()) {
            CacheKey2 other = (CacheKey2) obj;
            if (this.enabled != other.enabled) {
                return false;
            }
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
        return ((((((this.key.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.firstProvider.value.hashCode()) * 31) + this.secondProvider.value.hashCode()) * 31 + this.thirdProvider.value.hashCode();
    }
}

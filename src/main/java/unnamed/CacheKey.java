/*
 * Key made of an array class and a size, compared by value so it works as a hash key, and handed
 * back to the pool that created it when offered.
 */
package unnamed;

public final class CacheKey implements Poolable {
    public Class arrayClass;
    public final KeyPool pool;
    public int size;

    public CacheKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        this.pool.offer(this);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // The class is compared by identity, not with equals.
            if (this.size == cacheKey.size && this.arrayClass == cacheKey.arrayClass) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.size;
        Class cls = this.arrayClass;
        // A null class counts as 0, so a key with size 4 and no class hashes to 124.
        return (i * 31) + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}

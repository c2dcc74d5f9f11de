/*
 * Views a CompactImmutableMap's keys as a set: the map answers membership, the paired MapKeyList
 * supplies iteration, the list view and array copies, and size is the map's size field.
 */
package unnamed;

public final class ImmutableMapKeySet extends AbstractImmutableSet
{
    public final transient CompactImmutableMap map;
    public final transient MapKeyList keyList;
    
    public ImmutableMapKeySet(final CompactImmutableMap map, final MapKeyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }
    
    @Override
    public final boolean contains(final Object key) {
        // A key is present exactly when map.get returns non-null for it.
        return this.map.get(key) != null;
    }
    
    @Override
    public final ImmutableListView asList() {
        return this.keyList;
    }
    
    @Override
    public final int copyIntoArray(final int offset, final Object[] array) {
        return this.keyList.copyIntoArray(offset, array);
    }
    
    @Override
    public final boolean isPartialView() {
        return true;
    }
    
    @Override
    public final ReadOnlyIterator iterator() {
        return this.keyList.listIterator(0);
    }
    
    @Override
    public final int size() {
        return this.map.size;
    }
}

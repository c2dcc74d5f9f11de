/*
 * Holds an ordered, mutable map from preference keys to values, together with a FrozenState whose
 * atomic flag marks when the map should no longer be changed; putValue checks that flag before
 * every write. Sets and byte arrays are copied when stored, and byte arrays are copied again by
 * toMap, so later changes to a caller's array or set do not reach the stored values. equals and
 * hashCode compare byte arrays by content instead of by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesState {
    public final LinkedHashMap entries;
    public final FrozenState guard;

    public PreferencesState(LinkedHashMap linkedHashMap, boolean z) {
        this.entries = linkedHashMap;
        this.guard = new FrozenState(z);
    }

    public final Map toMap() {
        Iterable iterableEntrySet = this.entries.entrySet();
        // The capacity comes from the entry count through MapCapacity.forSize, with a floor of 16;
        // for example, 3 entries still give a capacity of 16.
        int capacity = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(iterableEntrySet, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterableEntrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            Pair pair;
            // Byte arrays are copied so that anyone holding the returned map cannot change the
            // stored bytes; all other values are shared as they are.
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                pair = new Pair(entry.getKey(), Arrays.copyOf(bArr, bArr.length));
            } else {
                pair = new Pair(entry.getKey(), entry.getValue());
            }
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // Returns a read-only view of a new LinkedHashMap, which keeps the insertion order of the
        // entries.
        Map mapUnmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        mapUnmodifiableMap.getClass();
        return mapUnmodifiableMap;
    }

    public final void checkMutable() {
        // Returns at once while the map is not frozen.
        if (!((AtomicBoolean) this.guard.frozen).get()) {
            return;
        }
        t0.o("Do mutate preferences once returned to DataStore.");
    }

    public final void setValue(StorageKey storageKey, Object obj) {
        // getClass throws a NullPointerException for a null key.
        storageKey.getClass();
        putValue(storageKey, obj);
    }

    public final void putValue(StorageKey storageKey, Object obj) {
        storageKey.getClass();
        checkMutable();
        Map map = this.entries;
        // A null value removes the key instead of storing null, so the map never holds null
        // values; hashCode relies on this when it calls value.hashCode().
        if (obj == null) {
            checkMutable();
            map.remove(storageKey);
            return;
        }
        if (obj instanceof Set) {
            // The set is copied and then wrapped as unmodifiable, so neither the caller nor
            // readers can change what is stored.
            Set setCopy = CollectionsKt.toSet((Set) obj);
            map.put(storageKey, Collections.unmodifiableSet(setCopy));
        } else {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                map.put(storageKey, Arrays.copyOf(bArr, bArr.length));
                return;
            }
            map.put(storageKey, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferencesState)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((PreferencesState) obj).entries;
        LinkedHashMap linkedHashMap2 = this.entries;
        // Two instances that share the same map are equal without walking the entries.
        if (linkedHashMap != linkedHashMap2) {
            if (linkedHashMap.size() != linkedHashMap2.size()) {
                return false;
            }
            if (!linkedHashMap.isEmpty()) {
                // Walks the other map's entries and looks each key up here. A missing key gives
                // false; a byte array value must match another byte array with equal contents, and
                // every other value must be equal.
                for (Map.Entry entry : (Iterable<Map.Entry>) linkedHashMap.entrySet()) {
                    Object objValue = linkedHashMap2.get(entry.getKey());
                    if (objValue != null) {
                        Object value = entry.getValue();
                        if (!(value instanceof byte[])) {
                            if (Intrinsics.areEqual(value, objValue)) {
                                continue;
                            }
                        } else if ((objValue instanceof byte[]) && Arrays.equals((byte[]) value, (byte[]) objValue)) {
                            continue;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Set<Map.Entry<StorageKey, Object>> setEntrySet = this.entries.entrySet();
        int iHashCode = 0;
        for (Map.Entry<StorageKey, Object> entry : setEntrySet) {
            Object value = entry.getValue();
            // Sums only the value hashes and leaves keys out, so the result does not depend on
            // order. Equal maps have equal values, which keeps the result consistent with equals.
            iHashCode += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", -1, "...", EntryFormatter.DEFAULT);
    }

    public PreferencesState(boolean z) {
        this(new LinkedHashMap(), z);
    }
}

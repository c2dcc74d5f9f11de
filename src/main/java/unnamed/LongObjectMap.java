/*
 * Maps long keys to objects, kept in two parallel arrays sorted by key, so lookups and inserts
 * binary-search the first size slots. A slot whose value is DeletedSentinel.DELETED is treated as
 * absent. When needsCompaction is set, keyAt, valueAt, size and a put into full arrays squeeze
 * such slots out while keeping key order. Capacity grows in steps of (2^n - 12) / 8 slots. A
 * stored null value cannot be told apart from a missing key by get.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Slots at and beyond size are unused; value slots freed by compaction or clear are nulled.
     */
    public Object[] values;
    public long[] keys;
    public int size;
    /**
     * When true, slots below size may hold DELETED, so size overcounts live entries until a
     * compaction runs.
     */
    public boolean needsCompaction;

    public LongObjectMap() {
        // Rounds an 80-byte request up to the next (2^n - 12) size, then counts 8-byte slots.
        int initialSize = 80;
        int intPower = 4, byteOffset = 12;
        while (intPower < 32) {
            int threshold = (1 << intPower) - byteOffset;
            if (initialSize <= threshold) {
                // For example, 16-12=4, 32-12=20 and 64-12=52 all fall short of 80, then
                // 128-12=116 fits, so 116 / 8 gives 14 slots.
                initialSize = threshold;
                break;
            }
            intPower++;
        }
        int capacity = initialSize / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final void clear() {
        int currentSize = this.size;
        Object[] vals = this.values;
        for (int i = 0; i < currentSize; i++) {
            vals[i] = null;
        }
        this.size = 0;
        // No deleted markers can remain once size is zero, so the flag resets too.
        this.needsCompaction = false;
    }

    public final Object get(long j) {
        int size = this.size;
        // Searches only the first size keys; a negative result means the key is absent.
        int binarySearch = ArrayUtils2.binarySearch(this.keys, size, j);
        // A DELETED slot reads as missing, and so does a stored null value.
        if (binarySearch >= 0 && this.values[binarySearch] != DeletedSentinel.DELETED) {
            return this.values[binarySearch];
        }
        return null;
    }

    public final long keyAt(int i) {
        boolean z = false;
        if (i >= 0 && i < this.size) {
            z = true;
        }
        boolean it = z;
        if (it) {
            // Compacts before indexing, so i counts only live entries in key order.
            if (this.needsCompaction) {
                int i2 = this.size;
                long[] keys = this.keys;
                Object[] vals = this.values;
                int currentIndex = 0;
                // Moves each live entry down over the gaps, keeping order, and nulls the vacated
                // value slot; for example, values [a, DELETED, b] become [a, b, null] with size 2.
                for (int k = 0; k < i2; k++) {
                    Object value = vals[k];

                    if (value != DeletedSentinel.DELETED) {
                        if (k != currentIndex) {
                            keys[currentIndex] = keys[k];
                            vals[currentIndex] = value;
                            vals[k] = null;
                        }
                        currentIndex++;
                    }
                }
                this.needsCompaction = false;
                this.size = currentIndex;
            }
            return this.keys[i];
        }
        int value = i;
        // Out-of-range indexes, including any index on an empty map, go to Preconditions.fail with
        // this message.
        String message = MessageUtils.buildMessage(value, "Expected index to be within 0..size()-1, but was ");
        Preconditions.fail(message);
        return 0L;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields only, so both arrays are duplicated below; later puts or
        // compaction in either map then leave the other's arrays alone, while the stored value
        // objects stay shared.
        Object copy = super.clone();
        LongObjectMap newMap = (LongObjectMap) copy;
        long[] newKeys = new long[this.keys.length];
        System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
        newMap.keys = newKeys;
        Object[] newValues = new Object[this.values.length];
        System.arraycopy(this.values, 0, newValues, 0, this.values.length);
        newMap.values = newValues;
        return newMap;
    }

    /**
     * Note the argument order: value first, then key.
     */
    public final void put(Object obj, long j) {
        int index = this.size;
        Object deletedSentinel = DeletedSentinel.DELETED;
        int searchIndex = ArrayUtils2.binarySearch(this.keys, index, j);
        if (searchIndex >= 0) {
            // An existing key is overwritten in place with no change to size.
            this.values[searchIndex] = obj;
            return;
        }
        // ~searchIndex is the insertion point, the index of the first key greater than j.
        searchIndex = ~searchIndex;
        // A DELETED marker at the insertion point can be reused in place, because j lies between
        // the previous key and the old key there, so order holds.
        if (searchIndex < this.size && this.values[searchIndex] == deletedSentinel) {
            this.keys[searchIndex] = j;
            this.values[searchIndex] = obj;
            return;
        }
        int capacityCheck = this.size;
        boolean needsCompaction = this.needsCompaction;

        long[] keysArray = this.keys;
        // Compaction runs only when the arrays are full and dead slots may exist; afterwards the
        // insertion point is recomputed because entries moved.
        boolean shouldCompact = needsCompaction && capacityCheck >= keysArray.length;
        if (shouldCompact) {
            int liveCount = 0;
            Object[] valuesArray = this.values;
            for (int k = 0; k < capacityCheck; k++) {
                Object obj2 = valuesArray[k];

                if (obj2 != deletedSentinel) {
                    if (k != liveCount) {
                        keysArray[liveCount] = keysArray[k];
                        valuesArray[liveCount] = obj2;
                        valuesArray[k] = null;
                    }
                    liveCount++;
                }
            }
            this.needsCompaction = false;
            this.size = liveCount;
            searchIndex = ~ArrayUtils2.binarySearch(this.keys, liveCount, j);
        }
        if (this.size >= this.keys.length) {
            // Growth target in bytes for one more entry, rounded as in the constructor: size 14
            // gives 120, which passes 116 and lands on 256-12=244, so the arrays get 30 slots.
            int combinedSize = (this.size + 1) * 8;
            int powerLimit = 4, threshold = 12;
            while (powerLimit < 32) {
                int limit = (1 << powerLimit) - threshold;
                if (combinedSize <= limit) {
                    combinedSize = limit;
                    break;
                }
                powerLimit++;
            }
            int n = combinedSize / 8;
            // Arrays.copyOf keeps the existing entries and pads the new slots with 0 and null.
            this.keys = Arrays.copyOf(this.keys, n);
            this.values = Arrays.copyOf(this.values, n);
        }
        // Entries from the insertion point up to size - 1 move up one slot to open a gap for j.
        int trailingElements = this.size - searchIndex;
        if (trailingElements != 0) {
            long[] keysSource = this.keys;
            int destinationIndex = searchIndex + 1;
            System.arraycopy(keysSource, searchIndex, keysSource, destinationIndex, trailingElements);
            Object[] valuesSource = this.values;
            ArrayCopier.shift(searchIndex + 1, searchIndex, this.size, valuesSource, valuesSource);
        }
        this.keys[searchIndex] = j;
        this.values[searchIndex] = obj;
        this.size++;
    }

    public final int size() {
        // Compacts first so the count excludes DELETED slots; toString relies on this.size being
        // the live count after this call.
        if (this.needsCompaction) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i; i4++) {
                Object value = objArr[i4];

                if (value != DeletedSentinel.DELETED) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = value;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.needsCompaction = false;
            this.size = i3;
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        boolean z = false;
        if (i >= 0 && i < this.size) {
            z = true;
        }
        boolean it = z;
        if (it) {
            int size = this.size;
            // Same compaction as in keyAt, so i addresses live entries only.
            if (this.needsCompaction) {
                int i3 = 0;
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                for (int i4 = 0; i4 < size; i4++) {
                    Object value = objArr[i4];

                    if (value != DeletedSentinel.DELETED) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr[i3] = value;
                            objArr[i4] = null;
                        }
                        i3++;
                    }
                }
                this.needsCompaction = false;
                this.size = i3;
            }
            return this.values[i];
        }
        int value = i;
        String message = MessageUtils.buildMessage(value, "Expected index to be within 0..size()-1, but was ");
        Preconditions.fail(message);
        return null;
    }

    @Override
    public final String toString() {
        // Calling size() compacts first, so the loop can read this.size and index live entries
        // directly.
        if (size() <= 0) {
            return "{}";
        }
        // Pre-sizes the builder at 28 characters per entry; output looks like {5=a, 9=b}.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int itemsCount = this.size;
        for (int i = 0; i < itemsCount; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map that contains itself prints (this Map) instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}

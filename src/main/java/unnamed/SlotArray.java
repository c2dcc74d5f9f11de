/*
 * Growable array of slots held in an AtomicReferenceArray behind a volatile field. Reads past the
 * end return null, and writes past the end allocate a larger array, copy the old slots, place the
 * entry and publish the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getItem(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void putItem(int i, SlotEntry entry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, entry);
            return;
        }
        // Growth doubles the length unless the index needs more: length 4 with index 9 gives
        // required 10, above 8, so the new length is 10.
        int required = i + 1;
        int newLength = length * 2;
        if (required >= newLength) {
            newLength = required;
        }
        AtomicReferenceArray<Object> grownArray = new AtomicReferenceArray<>(newLength);
        for (int index = 0; index < length; index++) {
            grownArray.set(index, atomicReferenceArray.get(index));
        }
        grownArray.set(i, entry);
        this.array = grownArray;
    }
}

/*
 * Maps int keys to values using a sorted key array and a parallel value array, searched by binary
 * search over the first size slots. put either replaces an existing value, reuses a slot holding
 * AuthStateHelper.DELETED, or inserts in order, growing both arrays together when full. clone
 * copies both arrays, so the copy can change independently while the value objects stay shared.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public IntObjectMap() {
        // Picks the first (1 << i) - 12 that is at least 40; the candidates are 4, 20, then 52, so
        // both arrays start with 52 / 4 = 13 slots.
        int i = 4;
        while (true) {
            if (i >= 32) {
                i = 40;
                break;
            }
            int i2 = (1 << i) - 12;
            if (40 <= i2) {
                i = i2;
                break;
            }
            i++;
        }
        int i3 = i / 4;
        this.keys = new int[i3];
        this.values = new Object[i3];
    }

    public final void put(int i, Object obj) {
        int[] iArr = this.keys;
        // A non-negative result is the key's slot; a negative one encodes the insertion point,
        // recovered below as ~index.
        int index = ArrayUtils2.binarySearch(this.size, i, iArr);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        int i2 = ~index;
        int i3 = this.size;
        // Reuse a slot that was marked as deleted.
        if (i2 < i3 && this.values[i2] == AuthStateHelper.DELETED) {
            this.keys[i2] = i;
            this.values[i2] = obj;
            return;
        }
        // Growth follows the same rule: with 13 entries, (13 + 1) * 4 = 56 rounds up to 116,
        // giving 29 slots.
        if (i3 >= this.keys.length) {
            int iMax = (i3 + 1) * 4;
            int i4 = 4;
            while (true) {
                if (i4 >= 32) {
                    break;
                }
                int i5 = (1 << i4) - 12;
                if (iMax <= i5) {
                    iMax = i5;
                    break;
                }
                i4++;
            }
            int i6 = iMax / 4;
            this.keys = Arrays.copyOf(this.keys, i6);
            this.values = Arrays.copyOf(this.values, i6);
        }
        int i7 = this.size;
        // Entries from the insertion point onward move up one slot so the keys stay sorted;
        // appending at the end needs no copy.
        if (i7 - i2 != 0) {
            int[] iArr2 = this.keys;
            ArrayCopier.copyIntRange(i2 + 1, i2, i7, iArr2, iArr2);
            Object[] objArr = this.values;
            ArrayCopier.copyObjectRange(i2 + 1, i2, this.size, objArr, objArr);
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
        this.size++;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i2]);
            sb.append('=');
            Object objValueAt = valueAt(i2);
            // A map stored as one of its own values prints a marker instead of recursing without
            // end.
            if (objValueAt != this) {
                sb.append(objValueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final Object valueAt(final int i) {
        if (i < this.values.length) {
            return this.values[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        Object objClone = super.clone();
        objClone.getClass();
        IntObjectMap intObjectMap = (IntObjectMap) objClone;
        // Cloning both arrays means a put on the copy cannot alter this map's arrays.
        intObjectMap.keys = (int[]) this.keys.clone();
        intObjectMap.values = (Object[]) this.values.clone();
        return intObjectMap;
    }
}

/*
 * One Comparator covers ten orderings for different element types. Each case casts both arguments
 * to its own type, so elements must match the kind, or compare throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

// Each kind selects a different ordering for the objects being compared.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                return ((SortableValue) a).compareWith((SortableValue) b);
            }
            case 1: {
                Entry entryA = (Entry) a;
                Entry entryB = (Entry) b;
                int result = entryA.key.compareKey(entryB.key);
                // When keys tie, the order field decides.
                return result == 0 ? Integer.compare(entryA.order, entryB.order) : result;
            }
            case 2: {
                Entry entryA2 = (Entry) a;
                Entry entryB2 = (Entry) b;
                int i = Integer.compare(entryA2.order, entryB2.order);
                // Same fields with the priority reversed: order first, then key.
                return i == 0 ? entryA2.key.compareKey(entryB2.key) : i;
            }
            case 3: {
                return DocumentKeys.keyOf((StoredDocument) a).comparePath(DocumentKeys.keyOf((StoredDocument) b));
            }
            case 4: {
                byte[] bytesA = (byte[]) a;
                byte[] bytesB = (byte[]) b;
                // Shorter arrays sort first regardless of content: any 2-byte array precedes any
                // 3-byte one.
                if (bytesA.length != bytesB.length) {
                    return bytesA.length - bytesB.length;
                }
                for (int i2 = 0; i2 < bytesA.length; i2++) {
                    byte byteA = bytesA[i2];
                    byte byteB = bytesB[i2];
                    if (byteA != byteB) {
                        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                        return byteA - byteB;
                    }
                }
                return 0;
            }
            case 5: {
                // Descending order.
                return ((Long) b).compareTo((Long) a);
            }
            case 6: {
                VersionedEntry entryA3 = (VersionedEntry) a;
                VersionedEntry entryB3 = (VersionedEntry) b;
                // Lower version values sort first, with ties broken by key.
                int i3 = Long.compare(entryA3.version.value, entryB3.version.value);
                return i3 == 0 ? entryA3.key.compareTo(entryB3.key) : i3;
            }
            case 7: {
                return Integer.compare(((Rank) a).position, ((Rank) b).position);
            }
            case 8: {
                return ((Wrapper) a).value.compareValue(((Wrapper) b).value);
            }
            default: {
                // Any other kind falls back to the natural ordering of Comparable elements.
                return ((Comparable) a).compareTo(b);
            }
        }
    }
}

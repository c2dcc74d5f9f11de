// Obfuscated name of kotlin-stdlib collectionSizeOrDefault, for a library fragment in unnamed/.
package unnamed;

import java.util.Collection;

public final class nn {
    public static int y0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

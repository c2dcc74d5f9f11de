// Stand-in for Guava (ImmutableList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Arrays;

public final class ImmutableLists {
    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ArrayImmutableList fromArray(int size, Object[] contents) {
        return new ArrayImmutableList(Arrays.asList(Arrays.copyOf(contents, size)));
    }
}

// Stand-in for kotlin internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}

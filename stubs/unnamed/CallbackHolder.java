// Stand-in for library internals named by library fragments in unnamed/ (not served here).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds a callback for a posted task. */
public class CallbackHolder {
    public Function0<?> callback;
}

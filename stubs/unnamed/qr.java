// Stand-in for kotlin coroutines (Continuation) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import kotlin.coroutines.Continuation;

public interface qr extends Continuation<Object> {
}

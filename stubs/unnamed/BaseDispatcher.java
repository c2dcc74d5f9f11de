// Renamed kotlinx-coroutines CoroutineDispatcher (the real class), for a library fragment in unnamed/.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseDispatcher extends CoroutineDispatcher {
}

// Renamed kotlin Function2 (the real interface), for a library fragment in unnamed/.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}

// Renamed android.os.IInterface (the real interface), for a library fragment in unnamed/.
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}

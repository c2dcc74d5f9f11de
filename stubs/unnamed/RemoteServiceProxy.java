// Stand-in for gms (a binder proxy) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.IBinder;

/** A remote service's binder and interface descriptor. */
public class RemoteServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}

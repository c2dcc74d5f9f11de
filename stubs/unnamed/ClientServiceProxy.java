// Stand-in for gms (a binder proxy) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A remote service's binder and interface descriptor; sends one-way calls. */
public class ClientServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ClientServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Sends the parcel as a one-way call with the code and recycles it. */
    public void transactOneWay(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

// Stand-in for kotlinx-coroutines-android internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}

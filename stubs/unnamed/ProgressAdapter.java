// Stand-in progress listener for the Firebase Storage stand-in: hands each upload snapshot to a Kotlin function.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressAdapter {
    public final Function1 callback;

    public ProgressAdapter(Function1 callback) {
        this.callback = callback;
    }

    public void onProgress(ResponseMetadata snapshot) {
        callback.invoke(snapshot);
    }
}

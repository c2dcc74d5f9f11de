// Stand-in for gms (a callback binder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task when the remote calls back; kind picks the callback. */
public class TaskCallbackBinder extends Binder {
    public final TaskCompletionSource source;
    public final int kind;

    public TaskCallbackBinder(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}

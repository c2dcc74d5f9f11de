// Stand-in for gms (a result binder) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task with the remote's result. */
public class TaskResultBinder extends Binder {
    public final TaskCompletionSource source;

    public TaskResultBinder(TaskCompletionSource source) {
        this.source = source;
    }
}

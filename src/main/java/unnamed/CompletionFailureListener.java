package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/** Runs the caller's completion callback when the task fails. kind only tells the call sites apart. */
public final class CompletionFailureListener implements OnFailureListener {
    public final ResultCallable onDone;
    public final int kind;

    public CompletionFailureListener(ResultCallable onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        this.onDone.invoke();
    }
}

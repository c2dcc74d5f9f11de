package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hands a task's result to a function. kind only tells the call sites apart. */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final Invocable callback;
    public final int kind;

    public SuccessListener(Invocable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}

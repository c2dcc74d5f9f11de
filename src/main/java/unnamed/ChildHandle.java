/*
 * Child-side link from a job to its parent: cancellations are answered by this handle's own job,
 * while errors pass that job to the parent for notification.
 */
package unnamed;

public final class ChildHandle extends ErrorSink implements ChildJob {
    public final ParentJob parent;

    public ChildHandle(ParentJob parent) {
        this.parent = parent;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // The answer from job() is returned unchanged, so this handle adds no cancellation policy
        // of its own.
        return this.job().handleChildException(cause);
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final void invokeParent(Throwable cause) {
        // The parent is cast to JobImpl, so any other ParentJob implementation makes this throw
        // ClassCastException.
        JobImpl job = this.job();
        ((JobImpl) this.parent).notifyChild(job);
    }

    @Override
    public final void onError(Throwable cause) {
        invokeParent(cause);
    }
}

/*
 * A Runnable that defers one call on its owner's callback, passing along the stored value. Kind 0
 * prestarts workers; any other kind cancels.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final TaskOwner owner;
    public final int value;
    public final int kind;

    public DispatchTask(TaskOwner taskOwner, int value, int kind) {
        this.kind = kind;
        this.owner = taskOwner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, including negative values, takes the cancel branch.
        switch (this.kind) {
            case 0:
                this.owner.callback.prestartWorkers(this.value);
                return;
            default:
                this.owner.callback.cancel(this.value);
                return;
        }
    }
}

/*
 * Carries the state of one SuspendingFlow.collectSuspend call across suspensions: the collector,
 * flow, label, started flag and resume result. On resumption it hands itself back to
 * collectSuspend.
 */
package unnamed;

public final class SuspendRunner extends rr {
    public SuspendingFlow collector;
    public TaggedBase flow;
    public int label;
    public final SuspendingFlow owner;
    public Object result;
    public boolean started;

    public SuspendRunner(SuspendingFlow suspendingFlow, qr continuation) {
        super(continuation);
        this.owner = suspendingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label before re-entering, which leaves the low bits that hold the
        // current step unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSuspend(false, this);
    }
}

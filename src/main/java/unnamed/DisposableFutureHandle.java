/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableFutureHandle implements DisposableHandle
{
    public final ScheduledFuture future;
    
    public DisposableFutureHandle(final ScheduledFuture future) {
        this.future = future;
    }
    
    @Override
    public void dispose() {
        // Passing false cancels a task that has not started, but lets one that is already running
        // finish.
        this.future.cancel(false);
    }
    
    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}

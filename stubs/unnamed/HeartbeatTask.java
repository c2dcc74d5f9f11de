// Stand-in for Firebase (HeartbeatController tasks) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.Callable;

/** Kind 1 records today's heartbeat; the result is the status it computed. */
public final class HeartbeatTask implements Callable<Object> {
    public final HeartbeatController controller;
    public final int kind;

    public HeartbeatTask(HeartbeatController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return controller.computeHeartbeatStatus();
    }
}

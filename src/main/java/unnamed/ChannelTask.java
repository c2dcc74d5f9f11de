/*
 * Dispatches on a mode fixed at construction when run. Mode 0 activates the target controller and
 * mode 1 deactivates it. Any other value completes shutdown of the controller's channel by marking
 * it terminating, releasing resources, shutting down children and then trying to terminate.
 */
package unnamed;

public final class ChannelTask implements Runnable {
    public final int mode;
    public final ChannelController target;

    public ChannelTask(ChannelController controller, int i) {
        this.mode = i;
        this.target = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ChannelController controller = this.target;
        switch (i) {
            case 0:
                controller.setActive(true);
                return;
            case 1:
                controller.setActive(false);
                return;
            default: {
                ChannelCore channel = (ChannelCore) controller.channel;
                // The channel's shutdown flag must already be set before the terminating steps
                // below run.
                Checks.checkState("Channel must have been shut down", channel.shutdown.get());
                channel.terminating = true;
                channel.releaseResources(false);
                channel.shutdownChildren();
                channel.maybeTerminate();
                return;
            }
        }
    }
}

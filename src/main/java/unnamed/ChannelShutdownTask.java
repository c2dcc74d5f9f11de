/*
 * Runnable that carries out one of three shutdown steps on the channel held by a ChannelWrapper,
 * chosen by taskType. Type 0 is a graceful step that acts only when the channel has no subchannel
 * collection: it clears a PENDING marker and shuts the transport registry with SHUTDOWN_STATUS.
 * Type 1 forces shutdown of every subchannel entry, the registry and its listeners. It then
 * cancels the owner's pending streams. Any other type only asks the channel to refresh its state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelShutdownTask implements Runnable {
    public final int taskType;
    public final ChannelWrapper channelOwner;

    public ChannelShutdownTask(ChannelWrapper channel, int type) {
        this.taskType = type;
        this.channelOwner = channel;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        ChannelWrapper channel = this.channelOwner;
        switch (i) {
            case 0:
                Level2 ch = channel.channel;
                AtomicReference atomicReference = channel.pendingRef;
                // While a subchannel collection exists, the graceful path returns without touching
                // the marker or the registry.
                if (ch.subchannels == null) {
                    // The marker is cleared only while it still holds PENDING, so any other value
                    // stored there is kept.
                    if (atomicReference.get() == Level2.PENDING) {
                        channel.pendingRef.set(null);
                    }
                    channel.channel.transportRegistry.shutdown(Level2.SHUTDOWN_STATUS);
                    return;
                }
                return;
            case 1:
                // Forced shutdown: stop every entry, then notify all registered listeners
                if (channel.pendingRef.get() == Level2.PENDING) {
                    channel.pendingRef.set(null);
                }
                Collection<ChannelEntry> transaction = channel.channel.subchannels;
                if (transaction != null) {
                    for (ChannelEntry entry : transaction) {
                        entry.shutdown("Channel is forcefully shutdown", null);
                    }
                }
                ListenerRegistry managedClientTransport = channel.channel.transportRegistry;
                Status2 lb = Level2.SHUTDOWN_NOW_STATUS;
                managedClientTransport.shutdown(lb);
                ArrayList<ChannelListener> arrayList;
                // Listeners are copied under the registry lock and called after it is released.
                // Callbacks therefore run without the lock, and changes to the set during the loop
                // do not affect this pass.
                synchronized (managedClientTransport.lock) {
                    arrayList = new ArrayList<>((HashSet<ChannelListener>) managedClientTransport.listeners);
                }
                for (ChannelListener listener : arrayList) {
                    listener.onShutdown(lb);
                }
                ((Level2) managedClientTransport.owner).pendingStreams.cancel(lb);
                return;
            default:
                channel.channel.refreshState();
        }
    }
}

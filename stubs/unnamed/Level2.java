// Stand-in for gRPC (ManagedChannelImpl) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.logging.Logger;

/** A managed channel: idle timer, delayed transport and shutdown state. */
public abstract class Level2 {
    /** The channel's idle timer. */
    public interface IdleTimer {
        void cancel();
    }

    /** Holds calls until a real transport is ready. */
    public interface DelayedTransport {
        void release();
    }

    public static final Logger logger = Logger.getLogger(Level2.class.getName());
    /** The level channel events are reported at. */
    public static final java.util.logging.Level DEFAULT_LEVEL = java.util.logging.Level.FINE;
    public static final Status2 shutdownStatus = Status2.UNAVAILABLE.withDescription("Channel shutdown invoked");

    public IdleTimer idleTimer;
    public DelayedTransport delayedTransport;
    public boolean shutdownRequested;

    /** The channel's pending streams. */
    public interface PendingStreams {
        void cancel(Status2 status);
    }

    /** Marks a shutdown that is asked for but not yet begun. */
    public static final Object PENDING = new Object();
    public static final Status2 SHUTDOWN_STATUS = shutdownStatus;
    public static final Status2 SHUTDOWN_NOW_STATUS = Status2.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    /** The subchannels, or null once none are kept. */
    public java.util.Collection subchannels;
    public ListenerRegistry transportRegistry;
    public PendingStreams pendingStreams;

    public abstract void exitIdleMode();

    public abstract void refreshState();
}

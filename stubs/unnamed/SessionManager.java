// Stand-in for gRPC internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A call session: started once, resumed with a writer unless closed. */
public abstract class SessionManager {
    /** The call started when the session is. */
    public interface PendingCall {
        void start();
    }

    public static final SessionLog LOG = new SessionLog("SessionManager");

    /** The call's settings, holding its method. */
    public static class CallConfig {
        public Object service;
    }

    public CallConfig config;
    public boolean closed;
    public PendingCall pendingCall;

    public abstract void resume(ChannelWriter writer);
}

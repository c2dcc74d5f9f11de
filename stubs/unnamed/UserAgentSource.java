// Stand-in for Firebase (HeartbeatController) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface UserAgentSource {
}

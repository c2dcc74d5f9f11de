// Stand-in for Firebase (HeartbeatInfo) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public interface HeartbeatSource {
}

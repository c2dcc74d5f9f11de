// Stand-in for Firebase AppCheck (DefaultAppCheckToken) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A stored App Check token. */
public class uv {
    public final String token;

    public uv(String token) {
        this.token = token;
    }

    public static uv parseDefault(String stored) {
        return new uv(stored);
    }

    public static uv parseUnknown(String stored) {
        return new uv(stored);
    }
}

// Stand-in for Firebase AppCheck internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Restores the stored App Check token into cachedToken. */
public class AppCheckRetriever {
    public ChatViewModel storage;
    public uv cachedToken;
}

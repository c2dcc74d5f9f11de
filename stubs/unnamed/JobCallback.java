// Stand-in for Glide internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Hears a fetcher's data, or why it could not load. */
public interface JobCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception error);
}

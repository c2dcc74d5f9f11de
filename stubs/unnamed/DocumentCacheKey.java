// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Objects;

/** A cached document's key: its database and read time. */
public final class DocumentCacheKey {
    public final String databaseId;
    public final int nanos;
    public final int seconds;

    public DocumentCacheKey(String databaseId, int nanos, int seconds) {
        this.databaseId = databaseId;
        this.nanos = nanos;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DocumentCacheKey)) {
            return false;
        }
        DocumentCacheKey key = (DocumentCacheKey) other;
        return nanos == key.nanos && seconds == key.seconds && databaseId.equals(key.databaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(databaseId, nanos, seconds);
    }
}

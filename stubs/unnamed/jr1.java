// Stand-in for Firestore (SnapshotVersion) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A snapshot version (a server timestamp). */
public final class jr1 {
    public final long micros;

    public jr1(long micros) {
        this.micros = micros;
    }
}

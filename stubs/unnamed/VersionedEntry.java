// Stand-in for Firestore internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A key read at a version. */
public class VersionedEntry {
    public final Comparable2 key;
    public final Version version;

    public VersionedEntry(Comparable2 key, Version version) {
        this.key = key;
        this.version = version;
    }

    /** A snapshot version. */
    public static class Version {
        public final long value;

        public Version(long value) {
            this.value = value;
        }
    }
}

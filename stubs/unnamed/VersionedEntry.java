// Stand-in for Firestore internals named by the library kinds of SortComparator (not served here).
package unnamed;

/** A key read at a snapshot version (kind 6). */
public final class VersionedEntry {
    public final Version version;
    public final Comparable2 key;

    public VersionedEntry(long version, Comparable2 key) {
        this.version = new Version(version);
        this.key = key;
    }

    /** A snapshot version. */
    public static final class Version {
        public final long value;

        public Version(long value) {
            this.value = value;
        }
    }
}

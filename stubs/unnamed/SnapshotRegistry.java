// Stand-in for androidx transition (ViewUtils) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class SnapshotRegistry {
    public static final ViewSnapshotter instance = new ViewSnapshotter();
}

// Stand-in for Firestore (DatabaseId) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A project's database. */
public final class DatabaseRef {
    public final String projectId;
    public final String databaseName;

    public DatabaseRef(String projectId, String databaseName) {
        this.projectId = projectId;
        this.databaseName = databaseName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseRef && projectId.equals(((DatabaseRef) other).projectId)
                && databaseName.equals(((DatabaseRef) other).databaseName);
    }

    @Override
    public int hashCode() {
        return projectId.hashCode() * 31 + databaseName.hashCode();
    }
}

/*
 * Enumerates three change kinds: added, modified and removed.
 */
package unnamed;

public enum ChangeKind {
    ADDED,
    MODIFIED,
    REMOVED
}

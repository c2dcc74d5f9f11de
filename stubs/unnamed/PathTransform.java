// Stand-in for Firestore (FieldTransform) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A transform applied to the field at a path. */
public final class PathTransform {
    public final DocumentFieldPath path;
    public final Object operation;

    public PathTransform(DocumentFieldPath path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}

// Stand-in for Firestore (UserData.ParsedSetData) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

/** Parsed set() data: the document, its field mask and field transforms. */
public final class ParsedSetData {
    public final ObjectData data;
    public final PathMask mask;
    public final List fieldTransforms;
    public final int kind;

    public ParsedSetData(ObjectData data, PathMask mask, List fieldTransforms, int kind) {
        this.data = data;
        this.mask = mask;
        this.fieldTransforms = fieldTransforms;
        this.kind = kind;
    }
}

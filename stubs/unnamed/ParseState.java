// Stand-in for Firestore (UserDataReader.ParseAccumulator) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** What parsing gathers: the field mask and transforms; source is what the data is for. */
public final class ParseState {
    /** Map values to plain Java types as they are. */
    public static final Object CONVERSION_OPTIONS = new Object();

    public final int source;
    public final Object fieldMask = new HashSet<DocumentFieldPath>();
    public final Object fieldTransforms = new ArrayList<PathTransform>();

    public ParseState(int source) {
        this.source = source;
    }
}

// Stand-in for Firestore (FieldPath) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A field path, segment by segment. */
public final class DocumentFieldPath {
    public static final DocumentFieldPath EMPTY = new DocumentFieldPath(Collections.emptyList());

    public final List<String> segments;

    public DocumentFieldPath(List<String> segments) {
        this.segments = segments;
    }

    public DocumentFieldPath append(String segment) {
        List<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return new DocumentFieldPath(longer);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentFieldPath && segments.equals(((DocumentFieldPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    /**
     * Joins segments with plain dots, while Firestore's field paths wrap a segment that is not a
     * simple identifier in backticks.
     */
    @Override
    public String toString() {
        return String.join(".", segments);
    }
}

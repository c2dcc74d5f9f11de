// Stand-in for Firestore (UserDataReader.ParseContext) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** Where a value being parsed sits: its path (null inside arrays) and whether it is an array element. */
public final class ValueParseContext {
    public final ParseState accumulator;
    public final DocumentFieldPath path;
    public final boolean arrayElement;

    public ValueParseContext(ParseState accumulator, DocumentFieldPath path, boolean arrayElement) {
        this.accumulator = accumulator;
        this.path = path;
        this.arrayElement = arrayElement;
    }

    /** Sources 1 (set), 2 (merge) and 3 (update) write; others only read. */
    public boolean isWrite() {
        int source = accumulator.source;
        return source == 1 || source == 2 || source == 3;
    }

    public void validatePathSegment(String segment) {
        if (segment.isEmpty()) {
            throw createError("Document fields must not be empty");
        }
        if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
            throw createError("Document fields cannot begin and end with \"__\"");
        }
    }

    public IllegalArgumentException createError(String reason) {
        String where = path == null || path.isEmpty() ? "" : " (found in field " + path + ")";
        return new IllegalArgumentException("Invalid data. " + reason + where);
    }
}

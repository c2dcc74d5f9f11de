// Stand-in for Firebase Firestore's write (not served here): one set, merge, update or delete of a document, applied at commit.
package unnamed;

import java.util.Map;

public final class WriteEntry {
    public static final int SET = 0;
    public static final int MERGE = 1;
    public static final int UPDATE = 2;
    public static final int DELETE = 3;

    public final DocumentRef reference;
    public final int kind;
    public final Map<String, ?> data;

    public WriteEntry(DocumentRef reference, int kind, Map<String, ?> data) {
        this.reference = reference;
        this.kind = kind;
        this.data = data;
    }
}

// Stand-in for Firebase Firestore's query bound (not served here): a position among the ordered documents, the bound document included or not.
package unnamed;

import java.util.List;

public final class Cursor {
    // The values of the query's order-by fields, then the document id.
    public final List<Object> values;
    public final boolean inclusive;

    public Cursor(List<Object> values, boolean inclusive) {
        this.values = values;
        this.inclusive = inclusive;
    }
}

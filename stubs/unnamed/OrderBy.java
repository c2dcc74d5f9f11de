// Stand-in for Firebase Firestore's OrderBy (not served here): one field a query orders by.
package unnamed;

public final class OrderBy {
    public final String field;
    // 1 ascending, 2 descending.
    public final int direction;

    public OrderBy(String field, int direction) {
        this.field = field;
        this.direction = direction;
    }
}

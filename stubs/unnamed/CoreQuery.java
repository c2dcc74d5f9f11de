// Stand-in for Firebase Firestore's core query (not served here): what a query selects and how it orders, limits and bounds it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CoreQuery {
    public final ResourcePath path;
    public final String collectionGroup;
    public final List<Filter> filters;
    public final List<OrderBy> orderBys;
    // -1: no limit.
    public final long limit;
    // 1: the first documents, 2: the last documents, both in query order.
    public final int limitType;
    public final Cursor startAt;
    public final Cursor endAt;

    public CoreQuery(ResourcePath path, String collectionGroup, List<Filter> filters, List<OrderBy> orderBys, long limit, int limitType, Cursor startAt, Cursor endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public CoreQuery withLimit(long limit) {
        return new CoreQuery(path, collectionGroup, filters, orderBys, limit, 1, startAt, endAt);
    }

    /**
     * The candidates this query selects, in its order: documents of the collection that hold every
     * order-by field, sorted by those fields and then by id, inside the cursors, then limited.
     */
    public List<DocumentSnapshot> select(Collection<DocumentSnapshot> candidates) {
        // Only the collection, the order-by fields and the cursors decide a match in this stub;
        // the filters list is stored but never checked. Firestore, by contrast, selects only
        // documents that satisfy every filter of the query.
        ArrayList<DocumentSnapshot> selected = new ArrayList<>();
        for (DocumentSnapshot snapshot : candidates) {
            ResourcePath parent = snapshot.getReference().path.parent();
            boolean inCollection = collectionGroup == null ? parent.equals(path) : parent.lastSegment().equals(collectionGroup);
            boolean hasFields = true;
            for (OrderBy orderBy : orderBys) {
                hasFields &= snapshot.has(orderBy.field);
            }
            if (inCollection && hasFields
                    && (startAt == null || compareToCursor(snapshot, startAt) > (startAt.inclusive ? -1 : 0))
                    && (endAt == null || compareToCursor(snapshot, endAt) < (endAt.inclusive ? 1 : 0))) {
                selected.add(snapshot);
            }
        }
        selected.sort((first, second) -> comparePositions(positionOf(first), positionOf(second)));
        if (limit >= 0 && selected.size() > limit) {
            int size = selected.size();
            return new ArrayList<>(limitType == 2 ? selected.subList(size - (int) limit, size) : selected.subList(0, (int) limit));
        }
        return selected;
    }

    private int compareToCursor(DocumentSnapshot snapshot, Cursor cursor) {
        return comparePositions(positionOf(snapshot), cursor.values);
    }

    // The values of the order-by fields, then the id.
    private List<Object> positionOf(DocumentSnapshot snapshot) {
        ArrayList<Object> position = new ArrayList<>();
        for (OrderBy orderBy : orderBys) {
            position.add(snapshot.get(orderBy.field));
        }
        position.add(snapshot.getId());
        return position;
    }

    // The id follows the direction of the last order-by, as the implicit last ordering does.
    private int comparePositions(List<Object> first, List<Object> second) {
        int direction = 1;
        for (int i = 0; i < first.size() && i < second.size(); i++) {
            if (i < orderBys.size()) {
                direction = orderBys.get(i).direction;
            }
            int order = compareValues(first.get(i), second.get(i));
            if (order != 0) {
                return direction == 2 ? -order : order;
            }
        }
        return 0;
    }

    // Values of different types order as null, booleans, numbers, timestamps, strings, lists, maps.
    static int compareValues(Object first, Object second) {
        int byType = Integer.compare(typeRank(first), typeRank(second));
        if (byType != 0 || first == null) {
            return byType;
        }
        if (first instanceof Boolean) {
            return ((Boolean) first).compareTo((Boolean) second);
        }
        if (first instanceof Number) {
            boolean integral = first instanceof Long && second instanceof Long;
            // Double.compare puts NaN after every other number, including positive infinity.
            // Firestore instead orders NaN before all other numbers.
            return integral ? Long.compare((Long) first, (Long) second) : Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof DateTimeProvider) {
            return ((DateTimeProvider) first).compareTo((DateTimeProvider) second);
        }
        if (first instanceof String) {
            return ((String) first).compareTo((String) second);
        }
        if (first instanceof List) {
            List<?> firstList = (List<?>) first;
            List<?> secondList = (List<?>) second;
            for (int i = 0; i < firstList.size() && i < secondList.size(); i++) {
                int order = compareValues(firstList.get(i), secondList.get(i));
                if (order != 0) {
                    return order;
                }
            }
            return Integer.compare(firstList.size(), secondList.size());
        }
        // Maps, and any other value type, compare by their toString text in this stub. Firestore,
        // by contrast, compares maps by their sorted keys and then their values.
        return first.toString().compareTo(second.toString());
    }

    private static int typeRank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof DateTimeProvider) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        if (value instanceof Map) return 6;
        return 7;
    }
}

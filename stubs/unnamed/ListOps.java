// Renamed kotlin.collections.CollectionsKt (another name the app uses), handed to the real kotlin-stdlib functions.
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(int count, List items) {
        return CollectionsKt.take(items, count);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }
}

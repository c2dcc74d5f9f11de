// Renamed kotlin.collections.CollectionsKt.collectionSizeOrDefault (a list's starting capacity), handed to the real function.
package unnamed;

public final class CollectionUtils {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}

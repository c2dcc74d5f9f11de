/*
 * Orders AdminStory objects by the millisecond value AdminStory.millis derives from publishedAt.
 * Any argument that is not an AdminStory raises ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** kind 6: admin stories oldest first by publishedAt, then by id. */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        AdminStory first = (AdminStory) a;
        AdminStory second = (AdminStory) b;
        int result = Long.compare(AdminStory.millis(first.publishedAt), AdminStory.millis(second.publishedAt));
        // Equal times fall back to storyId. For example, two stories with the same millis and ids
        // a1 and b2 sort a1 first.
        return result != 0 ? result : first.storyId.compareTo(second.storyId);
    }
}

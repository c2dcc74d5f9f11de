/*
 * Wraps a raw list of items as one value, storing the list as given.
 */
package unnamed;

import java.util.List;

public final class ScoreList {
    public final List items;

    public ScoreList(List items) {
        this.items = items;
    }
}

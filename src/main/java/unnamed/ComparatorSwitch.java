package unnamed;

import java.util.Comparator;

/** Orders RTP games by rank (kind 10 the games list rows, 11 the parsed recommendations). */
public final class ComparatorSwitch implements Comparator {
    public final int kind;

    public ComparatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 7) {
            return Integer.compare(((Banner) a).displayOrder, ((Banner) b).displayOrder);
        }
        return Integer.compare(((RecommendedGame) a).rank, ((RecommendedGame) b).rank);
    }
}

/*
 * A single Comparator type whose mode picks the rule. Mode 0 orders KeyedDocuments by the wrapped
 * comparator and breaks ties on their keys. Mode 1 compares Map entries by their values alone. Any
 * other mode orders RankedItems by RankUtils rank first and uses the wrapped comparator on their
 * values only when ranks tie.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class KeyedComparator implements Comparator
{
    public final int mode;
    public final Comparator comparator;
    
    public KeyedComparator(final Comparator comparator, final int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final KeyedDocument document = (KeyedDocument)o;
                final KeyedDocument document2 = (KeyedDocument)o2;
                final int compare = this.comparator.compare(document, document2);
                int result;
                // When the wrapped comparator ties, key order decides, so documents keyed "a" and
                // "b" give a negative result.
                if ((result = compare) == 0) {
                    result = document.key.compareTo(document2.key);
                }
                return result;
            }
            case 1: {
                return this.comparator.compare(((Map.Entry)o).getValue(), ((Map.Entry)o2).getValue());
            }
            default: {
                final RankedItem rankedItem = (RankedItem)o;
                final RankedItem rankedItem2 = (RankedItem)o2;
                // Integer.compare puts the lower rank first and avoids the overflow that
                // subtracting ranks could cause.
                final int compare2 = Integer.compare(RankUtils.rankOf(rankedItem), RankUtils.rankOf(rankedItem2));
                int result;
                if ((result = compare2) == 0) {
                    result = this.comparator.compare(rankedItem.value, rankedItem2.value);
                }
                return result;
            }
        }
    }
}

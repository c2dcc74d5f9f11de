/*
 * Yields, one at a time, the index range of each piece of text between delimiter matches. hasNext
 * computes the next range at most once and caches it, and next hands it out and marks the cache
 * empty. A negative nextSearchIndex means the final range has already been produced.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Renamed Kotlin DelimitedRangesSequence iterator: the ranges of the text between the delimiters
 * the match function finds (index and length pairs), as IntRanges, the last one up to the end.
 */
public final class TextIterator implements Iterator {
    public final CharSequence input;
    public final TextTransform getNextMatch;
    private int currentStartIndex = 0;
    private int nextSearchIndex = 0;
    private IntRange nextItem;
    private int state = -1; // -1 unknown, 0 done, 1 item ready

    public TextIterator(ChainedSequence sequence) {
        this.input = (CharSequence) sequence.source;
        this.getNextMatch = (TextTransform) sequence.transform;
    }

    private void calcNext() {
        if (nextSearchIndex < 0) {
            state = 0;
            nextItem = null;
            return;
        }
        if (nextSearchIndex > input.length()) {
            // The search start has run past the end, which happens after a zero-length match at
            // the last position. The remainder becomes the last range.
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            Pair match = (Pair) getNextMatch.invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.getFirst();
                int length = (Integer) match.getSecond();
                // For "a,b" with a match at (1, 1), this gives 0..0, and the start moves to 2. The
                // next search finds nothing, which gives the final range 2..2. Empty input gives
                // one empty range, 0..-1.
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                // After a zero-length match the search moves one past the match, so it cannot find
                // the same spot again and loop forever.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}

// Stand-in for Guava's Splitter iterator (Guava is not served to the app here): the pieces between regex matches.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** The parts of the sequence between the matcher's matches; limit 0 means no limit. */
public final class SplitIterator implements Iterator<String> {
    public final CharSequenceInput splitter;
    private final CharSequence sequence;
    private final Matcher matcher;
    private int offset;
    private boolean done;

    public SplitIterator(CharSequenceInput splitter, CharSequence sequence, ConnectionHolder holder, int limit) {
        this.splitter = splitter;
        this.sequence = sequence;
        this.matcher = (Matcher) holder.manager;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        while (matcher.find(offset)) {
            if (matcher.end() == matcher.start() && matcher.start() == offset) {
                if (offset >= sequence.length()) {
                    break;
                }
                offset++;
                continue;
            }
            String part = sequence.subSequence(offset, matcher.start()).toString();
            offset = matcher.end();
            return part;
        }
        done = true;
        return sequence.subSequence(Math.min(offset, sequence.length()), sequence.length()).toString();
    }
}

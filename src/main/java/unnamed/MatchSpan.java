package unnamed;

/** A link found in chat text: characters start (inclusive) to end (exclusive) open target. */
public final class MatchSpan {
    public final int start;
    public final int end;
    public final String target;

    public MatchSpan(int start, int end, String target) {
        this.start = start;
        this.end = end;
        this.target = target;
    }
}

package unnamed;

/** The predicate of Kotlin's filterNotNull: true for a non-null value. kind only tells call sites apart. */
public final class MatchConverter implements Invocable {
    public final int kind;

    public MatchConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value != null;
    }
}

/*
 * Lazy sequence that keeps a source and a transform, and builds a fresh iterator on every
 * iterator() call: kind 0 gives a TextIterator, 1 a ChainedIterator, any other value a
 * MappedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedSequence implements LazySequence {
    public final Object source;
    public final kotlin.Function transform;
    public final int kind;

    public ChainedSequence(LazySequence source, Invocable transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new TextIterator(this);
            case 1:
                return new ChainedIterator(this);
            default:
                return new MappedIterator(this);
        }
    }

    public ChainedSequence(CharSequence source, TextTransform transform) {
        this.kind = 0;
        // getClass() throws NullPointerException on a null source, so bad input fails at
        // construction and not later during iteration.
        source.getClass();
        this.source = source;
        this.transform = transform;
    }
}

/*
 * Iterates a ChainedSequence lazily: the constructor maps the source through the transform once,
 * and hasNext and next delegate to that mapped iterator, so the transform runs only as values are
 * taken.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** Renamed Kotlin TransformingSequence iterator: each source value passed through the transform. */
public final class MappedIterator implements Iterator {
    public final Iterator iterator;

    public MappedIterator(ChainedSequence sequence) {
        // The casts require source to be a LazySequence and transform a Function1, or construction
        // throws ClassCastException.
        this.iterator = SequencesKt.map((LazySequence) sequence.source, (kotlin.jvm.functions.Function1) sequence.transform).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
